package com.dratatix.teachapp.ui.view.chart;

/**
 * One part of a PieChartView: its share in percent, its name and its colour.
 */
public class PieChartData {
    public float percent;
    public String content;
    public int color;
}
