/*
 * Wraps a LineChart so callers can replace its single line, set the x-axis labels and set the
 * description.
 */
package com.dormerio.utils;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;

/**
 * 折线图
 */
public class LineChartManager {

	private LineChart lineChart;

	public LineChartManager(LineChart lineChart) {
		this.lineChart = lineChart;
	}

	/**
	 * 显示一条折线(name 为图例名，图中不显示)，fill 为线下方的填充，可为 null
	 */
	public void showLineChart(ArrayList<Float> xValues, ArrayList<Float> yValues, String name, int color, Drawable fill) {
		// Clearing first means each call leaves exactly one line on the chart instead of adding to
		// earlier ones.
		lineChart.clear();
		lineChart.addLine(xValues, yValues, color, fill);
	}

	/**
	 * x 轴标签，第 i 个显示在 x = i 处
	 */
	public void setXValues(ArrayList<String> labels) {
		lineChart.setXLabels(labels);
	}

	public void setDescription(String description) {
		lineChart.setDescription(description);
	}
}
