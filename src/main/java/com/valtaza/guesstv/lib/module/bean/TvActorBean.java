package com.valtaza.guesstv.lib.module.bean;

/**
 * One level: its number (ids run 1..n in list order), the answer and the picture's file name.
 */
public class TvActorBean {
    public int id;
    public String name;
    public String imgName;

    /**
     * imgName takes no part here. Keep hashCode on the same fields as equals.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TvActorBean)) return false;
        TvActorBean other = (TvActorBean) o;
        return id == other.id && (name == null ? other.name == null : name.equals(other.name));
    }

    @Override
    public int hashCode() {
        return 31 * id + (name == null ? 0 : name.hashCode());
    }
}
