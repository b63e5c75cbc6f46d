/*
 * Builds a shape outline as two parallel lists. The first holds drawable path operations, which
 * applyTo replays onto an Android Path through a Matrix. The second holds edge commands that track
 * the heading along the outline. lineTo appends a line point and a matching edge, first inserting
 * an arc edge that turns the current heading toward the new segment. reset clears both lists and
 * sets the start point and headings, and the no-argument constructor calls it with a 270-degree
 * heading.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePathBuilder {
    public Object pathOps;
    public Object edges;

    public float startX;
    public float currentX;
    public float currentY;
    public float currentAngle;
    public float endAngle;

    public ShapePathBuilder() {
        pathOps = new ArrayList<>();
        edges = new ArrayList<>();
        reset(0.0f, 270.0f, 0.0f);
    }

    /**
     * Turns the heading to angle by recording a zero-radius arc at the current point. The sweep is
     * taken modulo 360, so going from 270 to 0 gives 90. A turn needing more than 180 degrees is
     * dropped without changing currentAngle.
     */
    public void rotateTo(float angle) {
        float sweep;
        float fromAngle = currentAngle;
        if (fromAngle != angle) {
            sweep = ((angle - fromAngle) + 360.0f) % 360.0f;
            if (sweep > 180.0f) {
                return;
            }
            float x = currentX;
            float y = currentY;
            ArcSegment pathArc = new ArcSegment(x, y, x, y);
            pathArc.startAngle = currentAngle;
            pathArc.sweepAngle = sweep;
            ((ArrayList) edges).add(new ArcCommand(pathArc));
            currentAngle = angle;
            return;
        }
    }

    /**
     * Replays only pathOps; the edge commands are never drawn here.
     */
    public void applyTo(Matrix matrix, Path path) {
        int size = ((ArrayList) pathOps).size();
        for (int i = 0; i < size; i++) {
            ((PathCommand) ((ArrayList) pathOps).get(i)).applyTo(matrix, path);
        }
    }

    public void lineTo(float x, float y) {
        PointSegment pathLine = new PointSegment();
        pathLine.x = x;
        pathLine.y = y;
        ((ArrayList) pathOps).add(pathLine);
        // The edge is built from the previous point, so currentX and currentY must be updated only
        // after this line.
        LineCommand pathLineCommand = new LineCommand(pathLine, currentX, currentY);
        float connectAngle = 270.0f + pathLineCommand.angle();
        float nextAngle = pathLineCommand.angle() + 270.0f;
        // The turn arc is added before the line edge so that the edges stay in traversal order.
        rotateTo(connectAngle);
        ((ArrayList) edges).add(pathLineCommand);
        currentAngle = nextAngle;
        currentX = x;
        currentY = y;
    }

    /**
     * Puts the current point at (0, start). endAngle is angle plus offset wrapped modulo 360, so
     * 270 with an offset of 180 gives 90.
     */
    public void reset(float start, float angle, float angleOffset) {
        startX = start;
        currentX = 0.0f;
        currentY = start;
        currentAngle = angle;
        endAngle = (angle + angleOffset) % 360.0f;
        ((ArrayList) pathOps).clear();
        ((ArrayList) edges).clear();
    }

    public ShapePathBuilder(int unused) {}
}
