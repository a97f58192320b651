/*
 * Runs personal real-name verification for newly registered users. fillPersonal() builds
 * VerifiedPersonalActivity, moves it to step 2 and types a name and ID number. The tests then
 * upload a photo, advance to the face page in the screen's WebView and act on its links through
 * Accounts. Finishing the face page must lead to VerifiedStatusActivityNew with code 200.
 * Cancelling leaves the account at code 401, whose status page offers 继续人脸认证 and reopens the form
 * with the earlier name and ID. A 17-character ID is refused on the form itself.
 */
package com.norletor.app.driver.persion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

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
 * J08: personal real-name verification (我的→实名认证) for a new user: the form, then the e-sign
 * face page in the screen's WebView, whose callback (js://tsignRealBack?...) starts the result
 * polling that ends on the status page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerifiedPersonalActivityTest {

    private static VerifiedPersonalActivity fillPersonal(Intent intent, String idCard) throws Exception {
        Screens.freshFileProvider();
        VerifiedPersonalActivity screen = Robolectric.buildActivity(VerifiedPersonalActivity.class, intent).setup().get();
        Screens.settle(1000);
        // The first 下一步 only reveals ll_step2; the asserts check it is the personal layout, with
        // no enterprise name field.
        Screens.tap(screen.getWindow().getDecorView(), "下一步");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_step2).getVisibility());
        assertFalse("enterprise fields on the personal page", Screens.text(screen.getWindow().getDecorView()).contains("企业名称"));
        ((EditText) screen.findViewById(R.id.et_user_name)).setText("王小明");
        ((EditText) screen.findViewById(R.id.et_user_idcard)).setText(idCard);
        return screen;
    }

    @Test
    public void newUserPassesPersonalVerificationThroughTheFacePage() throws Exception {
        // Camera and storage are granted up front so the photo pick is not held at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        String phone = Accounts.freshPhone();
        Accounts.register(phone, "abc12345");
        Intent next = Mine.open(phone, "abc12345").tap("实名认证");
        assertNotNull("no verification page for an unverified user", next);
        assertEquals(VerifiedPersonalActivity.class.getName(), next.getComponent().getClassName());
        // The tab passes page 0 for a user not yet verified; the third test builds its Intent with
        // the same value.
        assertEquals(0, next.getIntExtra("page", -1));

        VerifiedPersonalActivity screen = fillPersonal(next, "11010519491231002X");
        Accounts.pickPhoto(screen, screen.findViewById(R.id.iv_upload_pic_new));
        Screens.settle(3000);
        // The toast confirms the upload before moving on.
        assertEquals("驾驶证照片上传成功", Screens.toast());
        // Drained as in Mine.tapPicture(), so the Intent read after the callback is not one left
        // from the photo pick.
        Screens.drain(screen);
        Screens.tap(screen.getWindow().getDecorView(), "下一步");
        Screens.settle(1500);
        WebView face = screen.findViewById(R.id.wb_step3);
        String page = Accounts.page(face);
        // The face page must carry the name and ID typed on the form, showing both were passed on.
        assertTrue(page, page.contains("王小明") && page.contains("11010519491231002X"));

        // tapPageLink returns the next page's content, or null when the link left the WebView.
        String done = Accounts.tapPageLink(face, page, "确认本人，完成认证");
        assertNotNull("face step not completed", done);
        assertNull("the callback stayed in the WebView", Accounts.tapPageLink(face, done, "返回应用"));
        // The callback starts result polling, which ends by starting the status screen; 3 s allows
        // for that.
        Intent status = Screens.next(screen, 3000);
        assertNotNull("no result after the callback", status);
        assertEquals(VerifiedStatusActivityNew.class.getName(), status.getComponent().getClassName());
        // 200 is the finished case; the second test expects 401 for a face step that was left.
        assertEquals(200, status.getIntExtra("code", 0));
        VerifiedStatusActivityNew result = Robolectric.buildActivity(VerifiedStatusActivityNew.class, status).setup().get();
        Screens.show("verified_status", result.getWindow().getDecorView());
        assertTrue(Screens.text(result.getWindow().getDecorView()).contains("已实名认证"));
    }

    @Test
    public void leftFacePageLeavesTheVerificationToBeResumedWithTheKeptForm() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        String phone = Accounts.freshPhone();
        Accounts.register(phone, "abc12345");
        VerifiedPersonalActivity screen = fillPersonal(Mine.open(phone, "abc12345").tap("实名认证"), "110105194912310021");
        Accounts.pickPhoto(screen, screen.findViewById(R.id.iv_upload_pic_new));
        Screens.settle(3000);
        Screens.drain(screen);
        Screens.tap(screen.getWindow().getDecorView(), "下一步");
        Screens.settle(1500);
        WebView face = screen.findViewById(R.id.wb_step3);
        // 取消 also leaves the WebView, but nothing may be polled: the next 1 s must start no status
        // screen.
        assertNull(Accounts.tapPageLink(face, Accounts.page(face), "取消"));
        assertNull("a result was polled without the face step", Screens.next(screen, 1000));

        // After a fresh sign-in the tab goes straight to the status screen, showing how the server
        // now reports this user.
        Intent again = Mine.open(phone, "abc12345").tap("实名认证");
        assertNotNull(again);
        assertEquals(VerifiedStatusActivityNew.class.getName(), again.getComponent().getClassName());
        assertEquals(401, again.getIntExtra("code", 0));

        VerifiedStatusActivityNew status = Robolectric.buildActivity(VerifiedStatusActivityNew.class, again).setup().get();
        TextView resumeButton = status.findViewById(R.id.tvContact_customer);
        assertEquals("继续人脸认证", resumeButton.getText().toString());
        Screens.tap(status.getWindow().getDecorView(), "继续人脸认证");
        Intent resume = shadowOf(status).getNextStartedActivity();
        assertEquals(VerifiedPersonalActivity.class.getName(), resume.getComponent().getClassName());
        // The form is built only from the resume Intent, so the name and ID shown must come back
        // through it or from the server, not from the earlier screen.
        VerifiedPersonalActivity form = Robolectric.buildActivity(VerifiedPersonalActivity.class, resume).setup().get();
        Screens.settle(1000);
        assertEquals("王小明", ((EditText) form.findViewById(R.id.et_user_name)).getText().toString());
        assertEquals("110105194912310021", ((EditText) form.findViewById(R.id.et_user_idcard)).getText().toString());
    }

    @Test
    public void idNumberMustHave15Or18Characters() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifiedPersonalActivity.class).putExtra("page", 0);
        // 17 characters is neither 15 nor 18, so the form must refuse it.
        VerifiedPersonalActivity screen = fillPersonal(intent, "11010519491231002");
        Screens.settle(500); // a second tap on 下一步 within 400 ms is dropped
        Screens.tap(screen.getWindow().getDecorView(), "下一步");
        assertEquals("身份证号码为15或者18位数字", Screens.toast());
        // After the refusal the form stays on step 2.
        assertTrue(screen.findViewById(R.id.ll_step2).getVisibility() == View.VISIBLE);
    }
}
