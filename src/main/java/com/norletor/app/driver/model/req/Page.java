/*
 * Request model for paged queries, wrapping a Pager that holds the page index, page size and an
 * optional list of sort orders. Both parameterised constructors delegate to initPage or initPage1,
 * which replace page and return this so calls can be chained. toString nests Pager and Orders
 * output for logging.
 */
package com.norletor.app.driver.model.req;

import java.util.List;

public class Page extends Base {

    private static final int DEFAULT_C_PAGE = 0;
    private static final int DEFAULT_SIZE = 50;

    public Pager page;

    /**
     * Leaves page null until initPage or initPage1 is called.
     */
    public Page() {
    }

    /**
     * Replaces any existing pager and drops its orders, because this Pager form leaves orders
     * null; the values are not range-checked.
     */
    public Page initPage(int currentPage, int size) {
        this.page = new Pager(currentPage, size);
        return this;
    }

    /**
     * Stores the orders list reference as passed; a null list prints as "orders=null".
     */
    public Page initPage1(int currentPage, int size, List<Pager.Orders> orders) {
        this.page = new Pager(currentPage, size, orders);
        return this;
    }

    public Page(int currentPage, int size) {
        this.initPage(currentPage, size);
    }

    public Page(int currentPage, int size, List<Pager.Orders> orders) {
        this.initPage1(currentPage, size, orders);
    }

    /**
     * currentPage and size have no getters here, so toString is the only shown member that reads
     * them.
     */
    public static class Pager {
        private int currentPage;
        private int size;

        public List<Orders> orders;

        public Pager(int currentPage, int size) {
            this.currentPage = currentPage;
            this.size = size;
        }

        public Pager(int currentPage, int size, List<Orders> orders) {
            this.currentPage = currentPage;
            this.size = size;
            this.orders = orders;
        }

        @Override
        public String toString() {
            return "Pager{" +
                    "currentPage=" + currentPage +
                    ", size=" + size +
                    ", orders=" + orders +
                    '}';
        }

        /**
         * One sort rule: the column name and whether it sorts ascending.
         */
        public static class Orders {
            public String column;
            public boolean asc;

            @Override
            public String toString() {
                return "Orders{" +
                        "column='" + column + '\'' +
                        ", asc=" + asc +
                        '}';
            }
        }
    }

    @Override
    public String toString() {
        return "Page{" +
                "page=" + page +
                '}';
    }
}
