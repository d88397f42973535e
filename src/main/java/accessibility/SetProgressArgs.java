package accessibility;

import z1.k_2;

/**
 * Marks the argument type of the platform set-progress action.
 */
public abstract class SetProgressArgs extends k_2 {
    public SetProgressArgs() {
    }
}
