// Stand-in for the Lottie animation library's split x/y point animation (outside code).
package o2;

import android.graphics.PointF;

import java.util.Collections;

/** A point whose x and y are played by two float animations; it has no keyframes of its own. */
public class l_2 extends a_2<PointF, PointF> {
  private final c_2 x;
  private final c_2 y;

  public l_2(c_2 x, c_2 y) {
    super(Collections.emptyList());
    this.x = x;
    this.y = y;
  }

  @Override
  public void setProgress(float progress) {
    super.setProgress(progress);
    x.setProgress(progress);
    y.setProgress(progress);
  }

  @Override
  PointF getValue(y2.a_2<PointF> keyframe, float fraction) {
    return new PointF(x.getValue(), y.getValue());
  }
}
