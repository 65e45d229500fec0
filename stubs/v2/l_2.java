// Stand-in for the Lottie animation library's JSON helpers (outside code).
package v2;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
  private l_2() {
  }

  /** Reads an array of [x, y] arrays as points, each multiplied by scale. */
  public static List<PointF> c(w2.c_2 reader, float scale) throws w2.b_2 {
    List<PointF> points = new ArrayList<>();
    reader.a();
    while (reader.r()) {
      reader.a();
      float x = (float) reader.nextDouble();
      float y = (float) reader.nextDouble();
      points.add(new PointF(x * scale, y * scale));
      reader.d();
    }
    reader.d();
    return points;
  }
}
