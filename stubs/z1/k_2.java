package z1;

import android.text.InputType;
import android.widget.EditText;

import java.util.Set;

import kotlin.collections.ArraysKt;

/**
 * Stands in for a shrunk library class: the base of the accessibility argument markers, with
 * kotlin-stdlib's setOf (r0) and Material's editable-field check (T).
 */
public abstract class k_2 {
    public static Set r0(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static boolean T(EditText field) {
        return field.getInputType() != InputType.TYPE_NULL;
    }
}
