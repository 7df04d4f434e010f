package com.renrilin.stepward.business.web.actionbarbutton.data;

import java.util.List;

/**
 * The title-bar buttons that a page asks for, as the page's JSON:
 * {@code {"buttons":[{"text":"Rules","script":"showRules()"}]}}. A click on a button runs its
 * script in the page.
 */
public class ActionBarButtonList {

    /**
     * May be null; the controller then shows no buttons.
     */
    public List<Button> buttons;

    public static class Button {
        public String text;
        public String script;
    }
}
