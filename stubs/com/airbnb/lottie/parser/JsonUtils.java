// Stand-in for the Lottie animation library's JSON helpers (outside code).
package com.airbnb.lottie.parser;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class JsonUtils {
  private JsonUtils() {
  }

  /** Reads an array of [x, y] arrays as points, each multiplied by scale. */
  public static List<PointF> jsonToPoints(JsonReader reader, float scale) throws IOException {
    List<PointF> points = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      reader.beginArray();
      float x = (float) reader.nextDouble();
      float y = (float) reader.nextDouble();
      points.add(new PointF(x * scale, y * scale));
      reader.endArray();
    }
    reader.endArray();
    return points;
  }
}
