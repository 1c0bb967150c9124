/*
 * Immutable question-and-answer pair: a title and its answer, both set once in the constructor.
 */
package com.hc.pettranslation.bean;

public class GuideBean {
    private final String title;
    private final String answer;

    public GuideBean(String title, String answer) {
        this.title = title;
        this.answer = answer;
    }

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }
}
