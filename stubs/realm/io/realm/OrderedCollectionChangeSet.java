// Stand-in for io.realm.OrderedCollectionChangeSet (see Realm.java): the ranges of results whose
// objects were modified, by their index after the change.
package io.realm;

public class OrderedCollectionChangeSet {
    private final Range[] changeRanges;

    OrderedCollectionChangeSet(Range[] changeRanges) {
        this.changeRanges = changeRanges;
    }

    public Range[] getChangeRanges() {
        return changeRanges;
    }

    public static class Range {
        public final int startIndex;
        public final int length;

        Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }
}
