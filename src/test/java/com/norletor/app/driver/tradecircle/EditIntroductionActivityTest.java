/*
 * Tests the self-introduction editor under Robolectric. One test reaches it from the Mine screen
 * by tapping the current introduction, checks that the text arrives in the "introduce" extra and
 * fills the field, then saves a new text and checks the toast, that the screen finishes and that
 * the account data changed. The other test opens the editor directly and checks that a
 * 21-character text is refused while the screen stays open.
 */
package com.norletor.app.driver.tradecircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.persion.Accounts;
import com.norletor.app.driver.persion.Mine;
import com.norletor.app.driver.tradecircle.activity.EditIntroductionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * J11: edit the self-introduction from 我的→签名.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditIntroductionActivityTest {

    @Test
    public void newIntroductionIsSaved() throws Exception {
        Mine mine = Mine.open();
        // The tap returns the Intent it started, so the editor can be built from exactly what the
        // Mine screen sent.
        Intent next = mine.tap("安全驾驶，准时送达");
        assertNotNull(next);
        assertEquals("安全驾驶，准时送达", next.getStringExtra("introduce"));
        EditIntroductionActivity screen = Robolectric.buildActivity(EditIntroductionActivity.class, next).setup().get();
        EditText content = screen.findViewById(R.id.et_content);
        assertEquals("安全驾驶，准时送达", content.getText().toString());
        // The account's "moment" object is read before saving, and the assertion after the save
        // reads the new introduction from it.
        JsonObject moment = Accounts.data(SignIn.PHONE).getAsJsonObject("moment");
        try {
            content.setText("专跑华东线，准时安全");
            Screens.tap(screen.getWindow().getDecorView(), "完成");
            Screens.settle(1500);
            assertEquals("编辑成功", Screens.toast());
            assertTrue(screen.isFinishing());
            assertEquals("专跑华东线，准时安全", moment.get("introduce").getAsString());
        } finally {
            // Puts the seeded introduction back even when an assertion fails, so tests that expect
            // "安全驾驶，准时送达" still find it.
            moment.addProperty("introduce", "安全驾驶，准时送达");
        }
    }

    @Test
    public void moreThan20CharactersIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditIntroductionActivity.class)
                .putExtra("introduce", "向生意伙伴介绍一下自己");
        EditIntroductionActivity screen = Robolectric.buildActivity(EditIntroductionActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_content)).setText("一二三四五六七八九十一二三四五六七八九十一");
        Screens.tap(screen.getWindow().getDecorView(), "完成");
        Screens.idle();
        assertEquals("简介最多为20个字符", Screens.toast());
        // A refused save keeps the editor open so the text can be shortened.
        assertFalse(screen.isFinishing());
    }
}
