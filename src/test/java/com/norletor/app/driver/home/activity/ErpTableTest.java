/*
 * Tests the ERP table screen that table() builds from enterprise, template, table id, name and
 * permission-string extras. rows() reads the SmartTable's data, rowOf() finds a row index by its
 * id key, and longPress() calls the table's long-click listener directly to get the row menu;
 * ErpFormTest reuses all four. The passed permission string decides whether 编辑 is refused at once.
 * A delete that the string allows but the table does not grant is refused only after the confirm
 * dialog.
 */
package com.norletor.app.driver.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.table.TableData;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * J55: ERP cloud forms (home tile of type ERP): the template's menu, a table's records, viewing
 * and deleting a record, and the table's permission gate.
 */
@RunWith(RobolectricTestRunner.class)
public class ErpTableTest {

    @Before
    public void signIn() throws Exception {
        Biz.signIn();
    }

    /**
     * Builds the table with the fixed enterprise ent-1 and template tpl-1, then waits 1.5 s so the
     * rows are loaded before callers read them. It is package-private so ErpFormTest can reopen a
     * table to check stored data.
     */
    static ErpTableActivity table(String tableId, String tableName, String permissions) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErpTableActivity.class)
                .putExtra("enterpriseId", "ent-1").putExtra("installedTemplateId", "tpl-1")
                .putExtra("tableId", tableId).putExtra("tableName", tableName).putExtra("permissionStr", permissions);
        ErpTableActivity page = Robolectric.buildActivity(ErpTableActivity.class, intent).setup().get();
        Screens.settle(1500);
        return page;
    }

    /**
     * The unchecked cast relies on the view with id R.id.table holding its rows as string maps.
     */
    @SuppressWarnings("unchecked")
    static TableData<Map<String, String>> rows(ErpTableActivity page) {
        return ((SmartTable<Map<String, String>>) page.findViewById(R.id.table)).getTableData();
    }

    /**
     * Linear search over the loaded rows by their id value. It returns -1 when the row is absent,
     * which the delete test uses to show a row is gone.
     */
    static int rowOf(TableData<Map<String, String>> data, String id) {
        for (int i = 0; i < data.getT().size(); i++) {
            if (id.equals(data.getT().get(i).get("id"))) return i;
        }
        return -1;
    }

    /** The user long-presses the row: the row menu (查看 / 编辑 / 删除) opens. */
    static Dialog longPress(ErpTableActivity page, String id) {
        TableData<Map<String, String>> data = rows(page);
        int row = rowOf(data, id);
        assertTrue("row " + id + " not shown", row >= 0);
        // Calls the listener with the first column and the row's data at that index, in place of a
        // touch. The menu is then taken as the latest dialog shown.
        data.getOnRowLongClickListener().onLongClick(data.getColumns().get(0), data.getT().get(row), 0, row);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertNotNull("no row menu", menu);
        return menu;
    }

    @Test
    public void menuEntryOpensTheTableWithItsPermissions() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErpActivity.class)
                .putExtra("templateId", "tpl-1").putExtra("enterpriseId", "ent-1").putExtra("templateName", "车队台账");
        ErpActivity erp = Robolectric.buildActivity(ErpActivity.class, intent).setup().get();
        Screens.settle(1500);
        View root = erp.getWindow().getDecorView();
        Screens.show("erp_menu", root);
        View entry = Biz.find(root, R.id.ll_erp, "出车记录");
        assertNotNull("menu entry not shown", entry);
        Screens.tap(entry, "出车记录");
        // Waits up to 3 s for the table to start. The intent must carry tbl-1, the template id as
        // installedTemplateId, and the permission string with its trailing space.
        Intent next = Screens.next(erp, 3000);
        assertNotNull("table not opened", next);
        assertEquals(ErpTableActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tbl-1", next.getStringExtra("tableId"));
        assertEquals("tpl-1", next.getStringExtra("installedTemplateId"));
        assertEquals("read add edit delete ", next.getStringExtra("permissionStr"));
    }

    @Test
    public void recordOpensItsDetail() throws Exception {
        ErpTableActivity page = table("tbl-1", "出车记录", "read add edit delete ");
        TableData<Map<String, String>> data = rows(page);
        // The table draws a cell from the row's "<key>_view".
        assertEquals("苏A12345", data.getT().get(rowOf(data, "row-1")).get("s_1_view"));
        Dialog menu = longPress(page, "row-1");
        Screens.tap(menu.getWindow().getDecorView(), "查看");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ErpFormItemDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("row-1", next.getStringExtra("id"));
        ErpFormItemDetailActivity detail = Robolectric.buildActivity(ErpFormItemDetailActivity.class, next).setup().get();
        Screens.settle(1500);
        String shown = Screens.text(detail.getWindow().getDecorView());
        Screens.show("erp_detail", detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("苏A12345"));
        // The detail shows the amount with two decimals, 31.50.
        assertTrue(shown, shown.contains("31.50"));
        // Yesterday is now minus 86,400,000 ms (one day), formatted yyyy-MM-dd like the detail's
        // date field.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() - 86_400_000L));
        assertTrue(shown, shown.contains(yesterday));
    }

    @Test
    public void deletedRecordIsGoneFromTheNextList() throws Exception {
        ErpTableActivity page = table("tbl-1", "出车记录", "read add edit delete ");
        Dialog menu = longPress(page, "row-2");
        Screens.tap(menu.getWindow().getDecorView(), "删除");
        // The delete tap opens an AlertDialog. Only after 确定 is the record removed and 删除成功
        // toasted.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.tap(confirm.getWindow().getDecorView(), "确定");
        assertEquals("删除成功", Screens.awaitToast("删除成功", 2000));
        // A freshly opened table must no longer list row-2, so rowOf gives -1.
        assertEquals(-1, rowOf(rows(table("tbl-1", "出车记录", "read add edit delete ")), "row-2"));
    }

    @Test
    public void deleteIsRefusedWhereTheTableGrantsNone() throws Exception {
        // Opened with a delete permission the table does not grant (加油记录: read, add).
        ErpTableActivity page = table("tbl-2", "加油记录", "read add delete ");
        // The refusal comes after the confirm. Row-3 must still be listed when the table is
        // reopened with the permissions it actually grants.
        Screens.tap(longPress(page, "row-3").getWindow().getDecorView(), "删除");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("你没有删除的权限", Screens.awaitToast("你没有删除的权限", 2000));
        assertTrue(rowOf(rows(table("tbl-2", "加油记录", "read add ")), "row-3") >= 0);
    }

    @Test
    public void tableWithoutEditPermissionRefusesToEdit() throws Exception {
        ErpTableActivity page = table("tbl-2", "加油记录", "read add ");
        Dialog menu = longPress(page, "row-3");
        Screens.tap(menu.getWindow().getDecorView(), "编辑");
        // Without edit in the string, 编辑 toasts at once and starts no activity, so no next intent
        // is recorded.
        assertEquals("你没有编辑的权限", Screens.toast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
