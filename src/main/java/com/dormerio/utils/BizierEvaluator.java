/*
 * Animator evaluator that moves a Point along a quadratic Bézier curve from start to end, bent
 * toward a fixed control point.
 */
package com.dormerio.utils;

import android.animation.TypeEvaluator;
import android.graphics.Point;

public class BizierEvaluator implements TypeEvaluator<Point> {

	private Point controllPoint;

	public BizierEvaluator(Point controllPoint) {
		this.controllPoint = controllPoint;
	}


	public Point evaluate(float t, Point startValue, Point endValue) {

		// At t = 0.5 the weights are 0.25, 0.5 and 0.25, and the result is truncated to int.
		int x = (int) ((1 - t) * (1 - t) * startValue.x + 2 * t * (1 - t) * controllPoint.x + t * t * endValue.x);
		int y = (int) ((1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * controllPoint.y + t * t * endValue.y);

		return new Point(x, y);
	}
}
