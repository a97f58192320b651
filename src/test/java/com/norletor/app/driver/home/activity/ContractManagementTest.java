/*
 * Drives the electronic-contract screens against the signed-in seeded driver. It covers the list
 * activity, the overview that overview() builds from a contract id, the PDF screen that pdf()
 * builds from id and status extras, and the refusal screen. Each test builds an activity, waits
 * with Screens.settle, then checks the shown texts or the Intent that a tap starts. Statuses
 * travel as ints: the overview passes -12 for a contract shown as 待他签, and -11 is the status that
 * shows the sign/refuse bar. Results of signing or refusing are read from a freshly built
 * overview, so they must persist between activities.
 */
package com.norletor.app.driver.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;


import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.StandInApplication;
import com.norletor.app.driver.persion.Accounts;
import com.norletor.app.driver.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J44: electronic contracts (tile contractmanage): the list by status, the overview, the PDF
 * screen with sign (on the e-sign signing page) / refuse, and the refusal with its SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractManagementTest {

    /**
     * Runs before every test, so each activity starts with a signed-in driver and with the camera
     * and storage permissions that Biz.signIn grants.
     */
    @Before
    public void signIn() throws Exception {
        Biz.signIn();
    }

    /**
     * Builds the overview for a contract id and waits 1.5 s so its loaded fields are shown. Tests
     * call it again after an action to read the status from a new activity rather than from one
     * built before the change.
     */
    private static ContractGeneralViewActivity overview(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractGeneralViewActivity.class)
                .putExtra("contractId", id);
        ContractGeneralViewActivity page = Robolectric.buildActivity(ContractGeneralViewActivity.class, intent).setup().get();
        Screens.settle(1500);
        return page;
    }

    /**
     * Builds the PDF screen with the extras the overview passes. The status alone decides whether
     * the bottom bar shows. The pdfUrl follows the <base>/static/contract-<id>.pdf pattern, e.g.
     * ct3001 gives <base>/static/contract-ct3001.pdf. It does not settle, so callers that need
     * loaded state wait themselves.
     */
    private static ContractDetailActivity pdf(String id, int status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity.class)
                .putExtra("id", id).putExtra("status", status).putExtra("pdfUrl", StandInApplication.backend().getBaseUrl() + "/static/contract-" + id + ".pdf")
                .putExtra("operateType", "0");
        return Robolectric.buildActivity(ContractDetailActivity.class, intent).setup().get();
    }

    @Test
    public void listTabOpensTheContractsOverview() throws Exception {
        ContractManagementActivity list = Robolectric.buildActivity(ContractManagementActivity.class).setup().get();
        Screens.settle(2000);
        View root = list.getWindow().getDecorView();
        // Switches to the 待他签 tab first, so the item must come from that tab's list.
        Screens.tap(root, "待他签");
        Screens.settle(1500);
        Screens.show("contract_list", root);
        // Matches on both the item id and the title because the decor view holds many items;
        // Biz.find skips hidden subtrees, so a contract on a hidden tab is not found.
        View item = Biz.find(root, R.id.item_contract, "船运承运合同（顺达8号）");
        assertNotNull("contract waiting on others not listed", item);
        assertEquals("待他签", ((android.widget.TextView) item.findViewById(R.id.tv_status)).getText().toString());
        Screens.tap(item, "船运承运合同（顺达8号）");
        // The started intent must target the overview, and its contractId extra must carry the
        // tapped item's id, ct3003.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ContractGeneralViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ct3003", next.getStringExtra("contractId"));

        // The contracts in force from today show today's date.
        Screens.tap(root, "全部");
        Screens.settle(1500);
        Screens.layout(root);
        // Today is formatted at run time in the yyyy-MM-dd form the list shows, so the check holds
        // on whatever day the tests run.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
        assertTrue(Screens.text(root), Screens.text(root).contains("有效期：" + today + "到"));
    }

    @Test
    public void overviewShowsStatusAndOpensThePdfScreen() throws Exception {
        ContractGeneralViewActivity page = overview("ct3003");
        Screens.show("contract_overview", page.getWindow().getDecorView());
        assertEquals("船运承运合同（顺达8号）", Biz.text(page, R.id.tv_contract_name));
        assertEquals("待他签", Biz.text(page, R.id.tv_contract_status));
        Screens.tap(page.getWindow().getDecorView(), "查看合同");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ContractDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ct3003", next.getStringExtra("id"));
        // The overview passes -12 for a contract waiting on the other party; the default 0 would
        // mean the extra was not passed.
        assertEquals(-12, next.getIntExtra("status", 0));
        assertEquals(StandInApplication.backend().getBaseUrl() + "/static/contract-ct3003.pdf", next.getStringExtra("pdfUrl"));
    }

    @Test
    public void signAndRefuseAreOfferedOnlyForContractsWaitingOnMe() throws Exception {
        ContractDetailActivity other = pdf("ct3003", -12);
        // With status -12 the bar is GONE and neither 签署 nor 拒绝 appears anywhere in the shown
        // text. With -11 the same contract shows the bar, so the status extra alone decides.
        assertEquals(View.GONE, other.findViewById(R.id.ll_bottom).getVisibility());
        String shown = Screens.text(other.getWindow().getDecorView());
        assertFalse(shown, shown.contains("签署") || shown.contains("拒绝"));
        ContractDetailActivity mine = pdf("ct3003", -11);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void signingOnTheSigningPagePutsTheContractInEffect() throws Exception {
        ContractDetailActivity page = pdf("ct3001", -11);
        Screens.settle(500);
        Screens.tap(page.getWindow().getDecorView(), "签署");
        // Screens.next waits up to 2 s for the next started intent after the 签署 tap, which must be
        // the WebActivity signing page.
        Intent next = Screens.next(page, 2000);
        assertNotNull("no signing page", next);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // Opening the signing page alone leaves the contract at 待我签; only confirming on that page
        // below moves it to 生效中.
        assertEquals("待我签", Biz.text(overview("ct3001"), R.id.tv_contract_status));

        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        ViewGroup root = web.findViewById(R.id.layout_root);
        // The signing WebView is taken as the last child of layout_root, so this depends on the
        // web view being the final child added.
        WebView signing = (WebView) root.getChildAt(root.getChildCount() - 1);
        // Taps the page's 确认签署 link and gets back the resulting page text, which must report 签署完成.
        String signed = Accounts.tapPageLink(signing, Accounts.page(signing), "确认签署");
        assertTrue(signed, signed.contains("签署完成"));
        assertEquals("生效中", Biz.text(overview("ct3001"), R.id.tv_contract_status));
    }

    @Test
    public void refusalNeedsAReason() throws Exception {
        ContractRefuseActivity page = Robolectric.buildActivity(ContractRefuseActivity.class,
                new Intent().putExtra("id", "ct3005")).setup().get();
        // Submitting with no reason only toasts. The check below accepts either no dialog or a
        // dialog without et_input_code, such as a loading dialog.
        Screens.tap(page.getWindow().getDecorView(), "提交");
        assertEquals("请先填写拒绝理由", Screens.toast());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("SMS-code step opened", shown == null || shown.findViewById(R.id.et_input_code) == null);
    }

    @Test
    public void refusalWithSmsCodeRejectsTheContract() throws Exception {
        ContractRefuseActivity page = Robolectric.buildActivity(ContractRefuseActivity.class,
                new Intent().putExtra("id", "ct3005")).setup().get();
        ((EditText) page.findViewById(R.id.et_feedback_content)).setText("运价与约定不符");
        Screens.tap(page.getWindow().getDecorView(), "提交");
        // The SMS-code dialog follows the answer (a loading dialog may show until then).
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The loop stops as soon as the latest dialog holds et_input_code, checking every 50 ms.
        // After 5 s it gives up with whatever dialog is latest.
        for (long end = System.currentTimeMillis() + 5000; (dialog == null || dialog.findViewById(R.id.et_input_code) == null)
                && System.currentTimeMillis() < end; dialog = ShadowDialog.getLatestDialog()) {
            Screens.settle(50);
        }
        assertNotNull("no SMS-code dialog", dialog);
        ((EditText) dialog.findViewById(R.id.et_input_code)).setText("246810");
        Screens.tap(dialog.getWindow().getDecorView(), "确定");
        Screens.settle(1500);
        assertEquals("已驳回", Biz.text(overview("ct3005"), R.id.tv_contract_status));
    }
}
