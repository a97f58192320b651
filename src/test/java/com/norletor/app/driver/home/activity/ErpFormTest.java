/*
 * Tests the ERP add and edit forms. Each test opens ErpTableActivity through ErpTableTest.table
 * and reaches a form through the add icon or the row menu. It fills the EditTexts that fields()
 * collects in view order, then reopens the table to read the stored rows, so added or edited
 * values must persist between activities. The picker tests open table tbl-2's add form and tap a
 * field's search box to reach SearchViewSQActivity or SearchUserActivity, then read the result
 * intent that screen sets.
 */
package com.norletor.app.driver.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bin.david.form.data.table.TableData;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * J56: ERP cloud forms: add a record from the table's add icon, edit one from the row menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ErpFormTest {

    /**
     * Signs in before every test and grants the camera and storage permissions as part of it.
     */
    @Before
    public void signIn() throws Exception {
        Biz.signIn();
    }

    /**
     * Collects every EditText under root depth-first in child-index order, so list order follows
     * the form's row order and index 0 is the first input shown.
     */
    private static List<EditText> fields(View root) {
        List<EditText> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void addedRecordShowsInTheTable() throws Exception {
        // Opens table tbl-1 with all four permissions. The trailing space in the string matches
        // what the ERP menu passes in ErpTableTest.
        ErpTableActivity table = ErpTableTest.table("tbl-1", "出车记录", "read add edit delete ");
        // The add icon iv_iv is tapped as a picture, and it must start AddErpFormActivity.
        Screens.tapPicture(table.getWindow().getDecorView(), R.id.iv_iv);
        Intent next = shadowOf(table).getNextStartedActivity();
        assertEquals(AddErpFormActivity.class.getName(), next.getComponent().getClassName());
        AddErpFormActivity add = Robolectric.buildActivity(AddErpFormActivity.class, next).setup().get();
        Screens.settle(1500);
        View form = add.findViewById(R.id.rcy_form);
        Screens.show("erp_add", add.getWindow().getDecorView());
        List<EditText> fields = fields(form);
        // At least two inputs are needed: the first takes the plate number and the second the
        // destination, in form order.
        assertTrue("no input fields", fields.size() >= 2);
        fields.get(0).setText("苏A55555");
        fields.get(1).setText("宝山钢铁厂");
        Screens.tap(add.getWindow().getDecorView(), "提交");
        // Waits up to 2 s for 添加成功, after which the form must be finishing.
        assertEquals("添加成功", Screens.awaitToast("添加成功", 2000));
        assertTrue(add.isFinishing());

        // A new table activity reloads the rows, and the added plate must appear in some row's
        // s_1_view.
        TableData<Map<String, String>> rows = ErpTableTest.rows(ErpTableTest.table("tbl-1", "出车记录", "read add edit delete "));
        boolean found = false;
        // The table draws a cell from the row's "<key>_view".
        for (Map<String, String> row : rows.getT()) found |= "苏A55555".equals(row.get("s_1_view"));
        assertTrue("added record not listed", found);
    }

    @Test
    public void requiredFieldMustBeFilled() throws Exception {
        ErpTableActivity table = ErpTableTest.table("tbl-1", "出车记录", "read add edit delete ");
        Screens.tapPicture(table.getWindow().getDecorView(), R.id.iv_iv);
        AddErpFormActivity add = Robolectric.buildActivity(AddErpFormActivity.class, shadowOf(table).getNextStartedActivity()).setup().get();
        Screens.settle(1500);
        Screens.tap(add.getWindow().getDecorView(), "提交");
        // Submitting the untouched add form toasts the required plate field's message, naming 车牌号.
        assertEquals("车牌号不能为空", Screens.toast());
    }

    @Test
    public void editedRecordShowsTheNewValue() throws Exception {
        ErpTableActivity table = ErpTableTest.table("tbl-1", "出车记录", "read add edit delete ");
        // Long-pressing row-1 opens the row menu, and 编辑 starts EditErpFormActivity with the row
        // id in the id extra.
        Screens.tap(ErpTableTest.longPress(table, "row-1").getWindow().getDecorView(), "编辑");
        Intent next = shadowOf(table).getNextStartedActivity();
        assertEquals(EditErpFormActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("row-1", next.getStringExtra("id"));
        EditErpFormActivity edit = Robolectric.buildActivity(EditErpFormActivity.class, next).setup().get();
        Screens.settle(1500);
        Screens.show("erp_edit", edit.getWindow().getDecorView());
        List<EditText> fields = fields(edit.findViewById(R.id.rcy_form));
        // The edit form comes prefilled: its first input shows row-1's stored plate, 苏A12345.
        assertEquals("苏A12345", fields.get(0).getText().toString());
        fields.get(1).setText("沙钢集团");
        Screens.tap(edit.getWindow().getDecorView(), "提交");
        Screens.settle(1500);

        TableData<Map<String, String>> rows = ErpTableTest.rows(ErpTableTest.table("tbl-1", "出车记录", "read add edit delete "));
        Map<String, String> row = rows.getT().get(ErpTableTest.rowOf(rows, "row-1"));
        // The value typed into the second input is read back under key s_3, so form position and
        // key number do not line up one to one.
        assertEquals("沙钢集团", row.get("s_3"));
    }

    /** The add form of the table, opened from its add icon. */
    private static AddErpFormActivity addForm(String tableId, String tableName, String permissions) throws Exception {
        // Used by the picker tests. It lays out the add form so picker() can find its rows and
        // their hints.
        ErpTableActivity table = ErpTableTest.table(tableId, tableName, permissions);
        Screens.tapPicture(table.getWindow().getDecorView(), R.id.iv_iv);
        AddErpFormActivity add = Robolectric.buildActivity(AddErpFormActivity.class, shadowOf(table).getNextStartedActivity()).setup().get();
        Screens.settle(1500);
        Screens.layout(add.getWindow().getDecorView());
        return add;
    }

    /**
     * The picker that the search box of the add form's field with that name opens, tapped by the
     * hint it shows ("点击搜索" or the field's description), laid out with its rows.
     */
    private static <T extends Activity> T picker(String name, Class<T> picker) throws Exception {
        // Always uses table tbl-2 (加油记录) with read and add permissions; the two picker tests rely
        // on its form holding the 车牌号 and 经办人 fields.
        AddErpFormActivity add = addForm("tbl-2", "加油记录", "read add ");
        ViewGroup form = add.findViewById(R.id.rcy_form);
        // Scans the form rows for the one whose tv_item_name equals the name. contentEquals
        // compares the CharSequence label directly.
        for (int i = 0; i < form.getChildCount(); i++) {
            View row = form.getChildAt(i);
            TextView label = row.findViewById(R.id.tv_item_name);
            if (label != null && name.contentEquals(label.getText())) {
                TextView box = row.findViewById(R.id.et_content);
                // The box is tapped by its hint text, since the hint is what it shows;
                // Screens.open returns the started activity of the given picker class.
                T page = Screens.open(add, box, String.valueOf(box.getHint()), picker);
                Screens.layout(page.getWindow().getDecorView());
                return page;
            }
        }
        // Reached when no row carries the name, which fails the test with that name.
        throw new AssertionError("no field " + name);
    }

    @Test
    public void searchFieldOffersTheValuesOfItsSourceTable() throws Exception {
        SearchViewSQActivity choices = picker("车牌号", SearchViewSQActivity.class);
        String shown = Screens.text(choices.findViewById(R.id.rcy_supplier));
        assertTrue(shown, shown.contains("苏A12345") && shown.contains("苏A67890"));
        Screens.tap(choices.findViewById(R.id.rcy_supplier), "苏A67890");
        // Tapping a choice puts the picked plate into the result intent's value extra.
        assertEquals("苏A67890", shadowOf(choices).getResultIntent().getStringExtra("value"));
    }

    @Test
    public void userFieldOffersTheUsersToPick() throws Exception {
        SearchUserActivity users = picker("经办人", SearchUserActivity.class);
        String shown = Screens.text(users.findViewById(R.id.rcy_supplier));
        assertTrue(shown, shown.contains("张建国(13800000000)"));
        Screens.tap(users.findViewById(R.id.rcy_supplier), "张建国(13800000000)");
        // A user shown as name(mobile) is returned as just the mobile number in the mobile extra.
        assertEquals("13800000000", shadowOf(users).getResultIntent().getStringExtra("mobile"));
    }
}
