package accessibility;

import z1.k_2;

/**
 * Marks the argument type of the platform move-window action.
 */
public abstract class MoveWindowArgs extends k_2 {
    public MoveWindowArgs() {
    }
}
