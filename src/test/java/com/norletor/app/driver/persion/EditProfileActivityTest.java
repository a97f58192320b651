/*
 * Tests the profile editor, reached by tapping the driver's name on the 我的 tab. The save test
 * copies the account's moment and userInfo from the backend's data, edits the position and company
 * type, picks a large gallery photo as avatar and saves. It then reads the same data object to
 * check what was stored, and restores both copies in finally. The other tests follow the
 * introduction and QR links to their screens and check that an empty company name is refused.
 */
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
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.persion.activity.EditProfileActivity;
import com.norletor.app.driver.persion.activity.ShowQrActivity;
import com.norletor.app.driver.tradecircle.activity.EditIntroductionActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * J10: edit the business profile and the avatar (我的→资料卡).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileActivityTest {

    private static EditProfileActivity open() throws Exception {
        // The profile opens by tapping the signed-in driver's name; a null intent means the tap
        // started nothing.
        Intent next = Mine.open().tap("张建国");
        assertNotNull(next);
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class, next).setup().get();
        Screens.settle(1500);
        return screen;
    }

    @Test
    public void profileAndNewAvatarAreSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JsonObject data = Accounts.data(SignIn.PHONE);
        // Accounts.data returns the backend's live object, which saving changes in place, so deep
        // copies are taken to put the originals back afterwards.
        JsonObject moment = data.getAsJsonObject("moment").deepCopy();
        JsonObject userInfo = data.getAsJsonObject("userInfo").deepCopy();
        try {
            EditProfileActivity screen = open();
            Screens.show("edit_profile", screen.getWindow().getDecorView());
            EditText company = screen.findViewById(R.id.edit_company);
            assertEquals("江苏顺达物流有限公司", company.getText().toString());
            ((EditText) screen.findViewById(R.id.edit_post)).setText("车队长");
            // The saved company type is shown; another is picked from the type sheet.
            assertEquals("物流公司", ((TextView) screen.findViewById(R.id.tv_company_type)).getText().toString());
            Screens.tap(screen.getWindow().getDecorView(), "公司性质");
            Screens.settle(1000);
            // The type sheet is a dialog found by its title; picking 钢厂 and confirming is expected
            // to store the type as STEEL.
            View sheet = Screens.dialogWith("选择企业类型").getWindow().getDecorView();
            Screens.tap(sheet, "钢厂");
            Screens.tap(sheet, "确定");

            // Avatar: 选择图片 in the photo dialog, then a large JPEG from the gallery.
            Accounts.pickPhoto(screen, screen.findViewById(R.id.iv_photo));
            // A longer settle gives the photo handling time to finish before 保存 is tapped, since
            // the saved photoId is checked below.
            Screens.settle(3000);

            Screens.tap(screen.getWindow().getDecorView(), "保存");
            Screens.settle(1500);
            assertEquals("保存成功", Screens.toast());
            assertTrue(screen.isFinishing());
            // Read from the same live data object after saving, so it reflects what the backend
            // stored.
            JsonObject saved = data.getAsJsonObject("moment");
            assertEquals("车队长", saved.getAsJsonObject("userPerfectInfo").get("position").getAsString());
            assertEquals("STEEL", saved.getAsJsonObject("userPerfectInfo").get("companyType").getAsString());
            String avatar = saved.get("photoId").getAsString();
            // The avatar is expected as a path under /files/.
            assertTrue(avatar, avatar.contains("/files/"));
        } finally {
            // Restores the seeded profile even when an assertion fails, since this account's data
            // is shared with the other tests.
            data.add("moment", moment);
            data.add("userInfo", userInfo);
        }
    }

    /** J11, J12: the introduction and 我的二维码, below the form's fields, are reached from 编辑资料. */
    @Test
    public void introductionAndQrCodeAreReachedFromTheProfile() throws Exception {
        EditProfileActivity screen = open();
        View root = screen.getWindow().getDecorView();
        // The seeded introduction text is itself the tap target. The started intent must carry it
        // as the introduce extra.
        Intent intro = Screens.tapNext(screen, root, "安全驾驶，准时送达", 100);
        assertEquals(EditIntroductionActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("安全驾驶，准时送达", intro.getStringExtra("introduce"));
        Intent qr = Screens.tapNext(screen, root, "我的二维码", 100);
        assertEquals(ShowQrActivity.class.getName(), qr.getComponent().getClassName());
    }

    @Test
    public void companyNameIsRequired() throws Exception {
        EditProfileActivity screen = open();
        ((EditText) screen.findViewById(R.id.edit_company)).setText("");
        Screens.tap(screen.getWindow().getDecorView(), "保存");
        Screens.idle();
        assertEquals("请输入公司名称", Screens.toast());
        assertFalse(screen.isFinishing());
    }
}
