package com.norletor.app.driver.persion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.persion.activity.VerifiedPersonalActivity;
import com.norletor.app.driver.persion.activity.VerifiedStatusActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * J08: personal real-name verification (我的→实名认证) for a new user. The stand-in answers the
 * form with the redirect by which the server says no face step follows, so the flow ends on the
 * status page "under review" (the e-sign H5 and face check have no server here).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerifiedPersonalActivityTest {

    private static VerifiedPersonalActivity fillPersonal(Intent intent, String idCard) throws Exception {
        Screens.freshFileProvider();
        VerifiedPersonalActivity screen = Robolectric.buildActivity(VerifiedPersonalActivity.class, intent).setup().get();
        Screens.settle(1000);
        Screens.tap(screen.getWindow().getDecorView(), "下一步");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_step2).getVisibility());
        assertFalse("enterprise fields on the personal page", Screens.text(screen.getWindow().getDecorView()).contains("企业名称"));
        ((EditText) screen.findViewById(R.id.et_user_name)).setText("王小明");
        ((EditText) screen.findViewById(R.id.et_user_idcard)).setText(idCard);
        return screen;
    }

    @Test
    public void newUserSubmitsPersonalVerificationAndWaitsForReview() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String phone = Accounts.freshPhone();
        Accounts.register(phone, "abc12345");
        Intent next = Mine.open(phone, "abc12345").tap("实名认证");
        assertNotNull("no verification page for an unverified user", next);
        assertEquals(VerifiedPersonalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("page", -1));

        VerifiedPersonalActivity screen = fillPersonal(next, "11010519491231002X");
        Accounts.pickPhoto(screen, screen.findViewById(R.id.iv_upload_pic_new));
        Screens.settle(3000);
        assertEquals("驾驶证照片上传成功", Screens.toast());
        Screens.tap(screen.getWindow().getDecorView(), "下一步");
        Intent status = Screens.next(screen, 3000);
        assertNotNull("form not accepted", status);
        assertEquals(VerifiedStatusActivityNew.class.getName(), status.getComponent().getClassName());
        assertEquals(300, status.getIntExtra("code", 0));
        assertEquals(300, Accounts.data(phone).getAsJsonObject("personAuth").get("code").getAsInt());

        VerifiedStatusActivityNew page = Robolectric.buildActivity(VerifiedStatusActivityNew.class, status).setup().get();
        assertTrue(Screens.text(page.getWindow().getDecorView()).contains("审核中，请稍后"));
        page.findViewById(R.id.tv_recertification).performClick(); // 刷新
        Screens.settle(1500);
        Screens.show("verified_status", page.getWindow().getDecorView());
        String shown = Screens.text(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("认证审核中") && shown.contains("资料已提交，请等待审核"));
    }

    @Test
    public void idNumberMustHave15Or18Characters() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifiedPersonalActivity.class).putExtra("page", 0);
        VerifiedPersonalActivity screen = fillPersonal(intent, "11010519491231002");
        Screens.settle(500); // a second tap on 下一步 within 400 ms is dropped
        Screens.tap(screen.getWindow().getDecorView(), "下一步");
        assertEquals("身份证号码为15或者18位数字", Screens.toast());
        assertTrue(screen.findViewById(R.id.ll_step2).getVisibility() == View.VISIBLE);
    }
}
