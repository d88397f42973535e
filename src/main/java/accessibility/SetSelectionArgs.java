package accessibility;

import z1.k_2;

/**
 * Marks the argument type of action 131072.
 */
public abstract class SetSelectionArgs extends k_2 {
    public SetSelectionArgs() {
    }
}
