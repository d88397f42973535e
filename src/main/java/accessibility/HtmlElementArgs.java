package accessibility;

import z1.k_2;

/**
 * Marks the argument type of actions 1024 and 2048.
 */
public abstract class HtmlElementArgs extends k_2 {
    public HtmlElementArgs() {
    }
}
