// Stand-in for the Lottie animation library's shape data (outside code).
package com.airbnb.lottie.model.content;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;

import java.util.List;

/** A shape: its first point, then one cubic curve to each next point; closed or open. */
public final class ShapeData {
  private final PointF initialPoint;
  private final boolean closed;
  private final List<CubicCurveData> curves;

  public ShapeData(PointF initialPoint, boolean closed, List<CubicCurveData> curves) {
    this.initialPoint = initialPoint;
    this.closed = closed;
    this.curves = curves;
  }

  public PointF getInitialPoint() {
    return initialPoint;
  }

  public boolean isClosed() {
    return closed;
  }

  public List<CubicCurveData> getCurves() {
    return curves;
  }
}
