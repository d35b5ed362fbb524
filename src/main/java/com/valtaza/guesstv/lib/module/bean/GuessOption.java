package com.valtaza.guesstv.lib.module.bean;

/**
 * One character tile. Identity equality: equal characters are still different tiles.
 */
public class GuessOption {
    public String content;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only a flag: it does not put the tile into a slot or take it out.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
