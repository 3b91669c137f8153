/*
 * Holds one answer's text together with the MyProblemModel it answers.
 */
package com.belvinex.jiaoyou.model;

public class MyAnswerModel {

    public int id;
    public String content;
    public MyProblemModel myProblem;
}
