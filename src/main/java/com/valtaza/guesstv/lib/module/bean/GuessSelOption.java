package com.valtaza.guesstv.lib.module.bean;

/**
 * One answer slot; option is null while the slot is empty.
 */
public class GuessSelOption {
    public GuessOption option;

    /**
     * A slot is emptied by setting option back to null.
     */
    public boolean hasFilled() {
        return option != null;
    }
}
