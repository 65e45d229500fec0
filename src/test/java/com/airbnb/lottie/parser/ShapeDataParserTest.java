/*
 * Checks ShapeDataParser on Lottie shape JSON. The vertex list v, with in and out tangent lists i
 * and o, becomes one cubic curve per segment, plus a closing curve when c is true, and every
 * coordinate is multiplied by the scale. The parser accepts the object wrapped in an array and
 * skips unknown keys. It refuses input that is missing any of the three lists, and it turns an
 * empty vertex list into an open shape at the origin.
 */
package com.airbnb.lottie.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeDataParserTest {

  /**
   * The reader is kept in a field so that a test can check where the parser left it.
   */
  private JsonReader reader;

  private ShapeData parse(String json, float scale) throws Exception {
    reader = new JsonReader(new StringReader(json));
    return ShapeDataParser.INSTANCE.parse(reader, scale);
  }

  private static void assertCurve(CubicCurveData curve, PointF cp1, PointF cp2, PointF vertex) {
    assertEquals(cp1, curve.getControlPoint1());
    assertEquals(cp2, curve.getControlPoint2());
    assertEquals(vertex, curve.getVertex());
  }

  @Test
  public void closedShapeGetsOneCurvePerPoint() throws Exception {
    ShapeData shape = parse("{\"c\":true,\"v\":[[0,0],[10,0],[10,10]],"
        + "\"i\":[[0,0],[-1,0],[0,-1]],\"o\":[[1,0],[0,1],[-1,-1]]}", 2f);
    assertTrue(shape.isClosed());
    assertEquals(new PointF(0, 0), shape.getInitialPoint());
    assertEquals(3, shape.getCurves().size());
    // In the first curve, control point one is vertex 0 plus its out tangent, (0,0)+(1,0), scaled
    // by 2 to (2,0). Control point two is vertex 1 plus its in tangent, (10,0)+(-1,0), scaled to
    // (18,0). The end point is vertex 1 scaled to (20,0).
    assertCurve(shape.getCurves().get(0), new PointF(2, 0), new PointF(18, 0), new PointF(20, 0));
    // The closing curve runs from vertex 2 back to vertex 0. Its first control point is
    // (10,10)+(-1,-1) scaled to (18,18), and its second is vertex 0 plus a zero in tangent, (0,0).
    assertCurve(shape.getCurves().get(2), new PointF(18, 18), new PointF(0, 0), new PointF(0, 0));
  }

  @Test
  public void openShapeInAnArraySkipsUnknownNames() throws Exception {
    ShapeData shape = parse("[{\"nm\":\"x\",\"v\":[[0,0],[5,5]],\"i\":[[0,0],[1,1]],"
        + "\"ks\":{\"a\":[1,2]},\"o\":[[0,0],[0,0]],\"c\":false}]", 1f);
    assertFalse(shape.isClosed());
    assertEquals(1, shape.getCurves().size());
    // With scale 1, vertex 1 plus its in tangent, (5,5)+(1,1), gives control point two at (6,6).
    assertCurve(shape.getCurves().get(0), new PointF(0, 0), new PointF(6, 6), new PointF(5, 5));
    // END_DOCUMENT shows that the parser also consumed the closing bracket of the wrapping array.
    assertEquals(JsonReader.Token.END_DOCUMENT, reader.peek());
  }

  @Test
  public void missingListIsRefused() {
    // Each string lacks exactly one of v, i and o.
    for (String json : new String[] {"{\"i\":[],\"o\":[]}", "{\"v\":[],\"o\":[]}", "{\"v\":[],\"i\":[]}"}) {
      assertThrows(IllegalArgumentException.class, () -> parse(json, 1f));
    }
  }

  @Test
  public void noPointsGiveAnEmptyOpenShape() throws Exception {
    // Even with c set to true, an empty vertex list gives an open shape starting at (0,0) with no
    // curves.
    ShapeData shape = parse("{\"c\":true,\"v\":[],\"i\":[],\"o\":[]}", 1f);
    assertFalse(shape.isClosed());
    assertEquals(new PointF(0, 0), shape.getInitialPoint());
    assertTrue(shape.getCurves().isEmpty());
  }
}
