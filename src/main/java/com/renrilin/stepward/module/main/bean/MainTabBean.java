package com.renrilin.stepward.module.main.bean;

/** A tab of the main screen, as the server answers it. */
public class MainTabBean {

    private int id;
    /**
     * The text MainTabView shows for this tab.
     */
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
