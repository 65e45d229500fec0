/*
 * Reads one shape's JSON object into `ShapeData`: a closed flag, the vertices, and in and out
 * tangents given relative to their vertices. Each pair of neighbouring vertices becomes a cubic
 * curve whose control points are the tangents added to their vertices. When the shape is closed,
 * one more curve runs back to the first vertex. The object may sit inside an array, which is
 * opened and closed around it.
 */
package com.airbnb.lottie.parser;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser<ShapeData> {
  /**
   * Holds no state, so one shared instance serves every parse.
   */
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  /**
   * The case numbers in parse follow the order of these names: "c" is the closed flag, "v" the
   * points, "i" the in tangents and "o" the out tangents.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

  @Override
  public final ShapeData parse(JsonReader reader, float scale) throws IOException {
    // The points may come wrapped in an array.
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
    }

    reader.beginObject();
    boolean closed = false;

    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;

    while (reader.hasNext()) {
      // `selectName` returns -1 for a name not in `NAMES`, which the `default` case skips along
      // with its value.
      switch (reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pointsArray = JsonUtils.jsonToPoints(reader, scale);
          break;
        case 2:
          inTangents = JsonUtils.jsonToPoints(reader, scale);
          break;
        case 3:
          outTangents = JsonUtils.jsonToPoints(reader, scale);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    if (reader.peek() == JsonReader.Token.END_ARRAY) {
      reader.endArray();
    }

    // All three arrays are required, even for a shape with no points.
    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // No points gives an open shape at the origin with no curves.
    if (pointsArray.isEmpty()) {
      return new ShapeData(new PointF(), false, Collections.emptyList());
    }

    int length = pointsArray.size();
    PointF vertex = pointsArray.get(0);
    // Open shapes get length - 1 curves and closed ones get length, so a capacity of length fits
    // both.
    List<CubicCurveData> curves = new ArrayList<>(length);
    for (int i = 1; i < length; i++) {
      PointF point = pointsArray.get(i);
      PointF prevPoint = pointsArray.get(i - 1);

      // Curve i runs from point i-1 to point i. The tangent lists are indexed like the points, so
      // each needs at least as many entries. E.g. prev (0,0), out (10,0), point (100,0), in
      // (-10,0) give controls (10,0) and (90,0).
      PointF cp1 = outTangents.get(i - 1);
      PointF cp2 = inTangents.get(i);

      PointF vertex1 = MiscUtils.addPoints(prevPoint, cp1);
      PointF vertex2 = MiscUtils.addPoints(point, cp2);

      curves.add(new CubicCurveData(vertex1, vertex2, point));
    }

    // The closing curve goes from the last vertex back to the first, using the last out tangent
    // and the first in tangent.
    if (closed) {
      PointF point = pointsArray.get(0);
      PointF prevPoint = pointsArray.get(length - 1);

      PointF cp1 = outTangents.get(length - 1);
      PointF cp2 = inTangents.get(0);

      PointF vertex1 = MiscUtils.addPoints(prevPoint, cp1);
      PointF vertex2 = MiscUtils.addPoints(point, cp2);

      curves.add(new CubicCurveData(vertex1, vertex2, point));
    }

    // The first point becomes the start vertex, and the curves do not repeat it.
    return new ShapeData(vertex, closed, curves);
  }
}
