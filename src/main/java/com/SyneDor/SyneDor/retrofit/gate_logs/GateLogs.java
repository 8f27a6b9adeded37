package com.SyneDor.SyneDor.retrofit.gate_logs;

/**
 * One page of a gate's history: its entries and, in meta, the totals of all pages.
 */
public class GateLogs {
    private GateLog[] items;
    private Meta meta;

    public GateLog[] getItems() {
        return this.items;
    }

    public Meta getMeta() {
        return this.meta;
    }

    public static class Meta {
        private int totalItems;
        private int totalPages;

        public int getTotalItems() {
            return this.totalItems;
        }

        public int getTotalPages() {
            return this.totalPages;
        }
    }
}
