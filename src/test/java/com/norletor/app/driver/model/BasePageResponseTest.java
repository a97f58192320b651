package com.norletor.app.driver.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

/**
 * Rule: a page answer marks the end of paging once its current page reaches the last page.
 */
public class BasePageResponseTest {

    private static BasePageResponse<String> page(int current, int max) {
        String json = "{\"currentPage\":" + current + ",\"maxPage\":" + max + ",\"data\":[\"a\"]}";
        return new Gson().fromJson(json, new TypeToken<BasePageResponse<String>>() { }.getType());
    }

    @Test
    public void pagingEndsOnTheLastPageOnly() {
        assertFalse(page(1, 2).isMaxPage());
        assertTrue(page(2, 2).isMaxPage());
    }
}
