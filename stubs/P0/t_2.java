package P0;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stands in for kotlin-stdlib's empty list under its shrunk name. */
public final class t_2 extends AbstractList implements RandomAccess {
    public static final t_2 a = new t_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
