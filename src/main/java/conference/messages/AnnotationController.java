/*
 * Turns touch gestures on a shared document view into annotation calls on a ConfInstance, picking
 * the call from the current integer tool code. onPress records the starting point, and onDrag and
 * onDragEnd use it as one corner of hit-test rectangles. A press must therefore come before drags
 * for a rectangle to start in the right place. Deletion always hit-tests first and then calls
 * deleteAnnot, so it depends on that hit test. The conference must be set before any gesture,
 * because every acting branch dereferences it.
 */
package conference.messages;

import android.graphics.PointF;

import com.huawei.media.data.Conference;

public class AnnotationController {

    public void setConference(ConfInstance conference) {
        this.conference = conference;
    }

    /**
     * The default 3 selects the create branch in onPress, onDrag and onDragEnd.
     */
    public int tool = 3;

    /**
     * The default 12 is the only type that onDrag updates and onDragEnd finishes; type 13 is
     * finished inside onPress.
     */
    public int annotType = 12;

    /**
     * For type 13, chooses the box: 0 gives 400 by 400 with an image path, 1 and 2 give 60 by 60
     * with colorIndex.
     */
    public int annotSubType = 3;
    public int colorIndex = 0;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Passed as the first argument of every conference call and used to look up the current
     * document and page ids.
     */
    public int viewType = 0;
    /**
     * Scopes deletions for tools 9, 10, 11, 8 and 13; onMove overwrites it on every call, whatever
     * the tool.
     */
    public int userId = 0;

    /**
     * Last press position, and for tools 9, 11 and 12 the last drag position; it is the fixed
     * corner of the next hit-test rectangle. It is stored by reference, so a caller that mutates
     * and reuses one PointF also moves this corner.
     */
    public PointF point = new PointF();
    /**
     * Null until setConference is called.
     */
    public ConfInstance conference = null;

    /**
     * Only types 11 to 14 are accepted. For example, 15 returns false and leaves type, subtype and
     * colour unchanged. The third argument becomes colorIndex.
     */
    public boolean setAnnotation(int annotType, int annotSubType, int param3) {
        if (annotType < 11 || annotType > 14) {
            return false;
        }
        this.annotType = annotType;
        this.annotSubType = annotSubType;
        this.colorIndex = param3;
        return true;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setTool(int tool) {
        this.tool = tool;
    }

    public void onPress(PointF pt) {
        point = pt;
        switch (tool) {
            // Hit-tests the press point with mode 0 and user 0; no deleteAnnot follows, unlike
            // tools 10 to 12.
            case 1:
                conference.hitTestPoint(viewType,
                        conference.getDocId(viewType),
                        conference.getPageId(viewType),
                        (int)point.x,
                        (int)point.y,
                        0,
                        0L,
                        1
                );
                return;
            // Starts creation at the press point. Type 13 is also sized and finished here in one
            // step, while type 12 waits for drag and release.
            case 3:
                conference.startCreateAnnot(
                        viewType,
                        conference.getDocId(viewType),
                        conference.getPageId(viewType),
                        annotType,
                        annotSubType,
                        point.x,
                        point.y
                );
                if (annotType == 13) {
                    switch (annotSubType) {
                        case 0:
                            // Subtype 0 gets a 400 by 400 box from the press point. For example, a
                            // press at (100, 50) gives x 100 to 500 and y 50 to 450.
                            conference.updateCustomerAnnot(viewType,
                                    -1,
                                    1000,
                                    (int)point.x,
                                    (int)point.x + 400,
                                    (int)point.y,
                                    (int)point.y + 400,
                                    "/sdcard/test.jpg"
                            );
                            break;
                        case 1:
                        case 2:
                            // Subtypes 1 and 2 get a 60 by 60 box with the current colorIndex; any
                            // other subtype skips the update but is still finished below.
                            conference.updateCustomerAnnot(viewType,
                                    colorIndex,
                                    1002,
                                    (int)point.x,
                                    (int)point.x + 60,
                                    (int)point.y,
                                    (int)point.y + 60,
                                    ""
                            );
                            break;
                    }
                    conference.finishAnnot(viewType, (int)point.x , (int)point.y, false);
                }
                return;
            case 5:
                // Tool 5 edits an existing annotation: press starts the edit, drag updates it, and
                // release finishes it.
                conference.startEditAnnot(viewType, (int)pt.x, (int)pt.y);
                return;
            case 6:
                // The laser is created without the press point; only later drags pass positions,
                // through moveLaser.
                conference.createLaser(viewType, 0, 0, 6);
                return;
            // Tools 10 and 11 hit-test the press point with mode 2 and the current userId, then
            // delete whatever the hit test matched.
            case 10:
            case 11:
                conference.hitTestPoint(viewType,
                        conference.getDocId(viewType),
                        conference.getPageId(viewType),
                        (int)point.x,
                        (int)point.y,
                        2,
                        userId,
                        1
                );
                conference.deleteAnnot(viewType);
                return;
            // Same as tools 10 and 11, but with mode 0 and user 0 instead of mode 2 and userId.
            case 12:
                conference.hitTestPoint(viewType,
                        conference.getDocId(viewType),
                        conference.getPageId(viewType),
                        (int)point.x,
                        (int)point.y,
                        0,
                        0L,
                        1
                );
                conference.deleteAnnot(viewType);
                return;
            default:
                return;
        }
    }

    /**
     * The parameter hides the field: this.point is the previous position and point is the new one.
     */
    public void onDrag(PointF point) {
        switch (tool) {
            case 3:
                // Only type 12 is updated while dragging; other create types ignore drags.
                if (annotType == 12) {
                    conference.updateDrawing(viewType, point.x, point.y);
                    if (Conference.IsOpenLogPrint) {
                        StringBuilder message = new StringBuilder();
                        message.append("annotCreateDrawingUpdate  ptCur.y= ");
                        message.append(point.y);
                    }
                }
                return;
            case 5:
                conference.updateEditAnnot(viewType, (int)point.x, (int)point.y);
                return;
            case 6:
                conference.moveLaser(viewType, (int)point.x, (int)point.y);
                return;
            case 9:
            case 11:
                // Deletes within the rectangle from the previous position to the current one,
                // using mode 5 and userId, then moves the corner forward. A drag is thus erased in
                // segments: moves (0,0) to (10,5) to (20,5) test two rectangles.
                conference.hitTestRect(viewType,
                        conference.getDocId(viewType),
                        conference.getPageId(viewType),
                        (int)this.point.x,
                        (int)this.point.y,
                        (int)point.x,
                        (int)point.y,
                        5,
                        userId,
                        1
                );
                conference.deleteAnnot(viewType);
                this.point = point;
                if (Conference.IsOpenLogPrint) {
                    StringBuilder message = new StringBuilder();
                    message.append("conf.getCurDocID(viewtype)=");
                    message.append(conference.getDocId(viewType));
                    message = new StringBuilder();
                    message.append("userid=");
                    message.append(userId);
                }
                return;
            case 12:
                // The same segment sweep, but with mode 0 and user 0.
                conference.hitTestRect(viewType,
                        conference.getDocId(viewType),
                        conference.getPageId(viewType),
                        (int)this.point.x,
                        (int)this.point.y,
                        (int)point.x,
                        (int)point.y,
                        0,
                        0,
                        1
                );
                conference.deleteAnnot(viewType);
                this.point = point;
                if (Conference.IsOpenLogPrint) {
                    StringBuilder message = new StringBuilder();
                    message.append("conf.getCurDocID(viewtype)=");
                    message.append(conference.getDocId(viewType));
                }
                return;
            default:
                return;
        }
    }

    /**
     * For tools 2 and 4, this.point is still the press position, because onDrag never advances it
     * for them, so the rectangle spans the whole gesture.
     */
    public void onDragEnd(PointF point) {
        switch (tool) {
            case 2:
                // Tool 2 hit-tests the whole dragged rectangle without deleting anything.
                conference.hitTestRect(viewType,
                        conference.getDocId(viewType),
                        conference.getPageId(viewType),
                        (int)this.point.x,
                        (int)this.point.y,
                        (int)point.x,
                        (int)point.y,
                        0,
                        0,
                        1
                );
                return;
            case 3:
                if (annotType == 12) {
                    if (Conference.IsOpenLogPrint) {
                        StringBuilder message = new StringBuilder();
                        message.append("annotCreateDone  ptCur.y= ");
                        message.append(point.y);
                    }
                    conference.finishAnnot(viewType, (int)point.x, (int)point.y, false);
                }
                return;
            case 4:
                // Tool 4 deletes everything hit in the press-to-release rectangle. For example,
                // press (10,10) and release (110,60) cover 100 by 50.
                conference.hitTestRect(viewType,
                        conference.getDocId(viewType),
                        conference.getPageId(viewType),
                        (int)this.point.x,
                        (int)this.point.y,
                        (int)point.x,
                        (int)point.y,
                        0,
                        0,
                        1
                );
                conference.deleteAnnot(viewType);
                return;
            case 5:
                // Finishes the edit at the release point with flag 0.
                conference.finishEditAnnot(viewType, (int)point.x, (int)point.y, 0);
                return;
            case 6:
                conference.stopLaser(viewType);
                return;
            default:
                return;
        }
    }

    /**
     * Stores userId first, even for tools that do nothing here.
     */
    public void onMove(int userId, int rangeX, int rangeY) {
        this.userId = userId;
        switch (tool) {
            case 8:
                if (Conference.IsOpenLogPrint) {
                    StringBuilder message = new StringBuilder();
                    message.append("viewtype=");
                    message.append(viewType);
                }
                // Tests a rectangle centred on the origin, from (-rangeX,-rangeY) to
                // (rangeX,rangeY), then deletes what it matched. For example, ranges 800 and 600
                // cover -800..800 by -600..600. Tool 8 uses mode 2.
                conference.hitTestRect(viewType,
                        conference.getDocId(viewType),
                        conference.getPageId(viewType),
                        -rangeX,
                        -rangeY,
                        rangeX,
                        rangeY,
                        2,
                        this.userId,
                        1
                );
                conference.deleteAnnot(viewType);
                return;
            case 13:
                if (Conference.IsOpenLogPrint) {
                    StringBuilder message = new StringBuilder();
                    message.append("viewtype=");
                    message.append(viewType);
                }
                // Tool 13 does the same as tool 8, but with mode 1.
                conference.hitTestRect(viewType,
                        conference.getDocId(viewType),
                        conference.getPageId(viewType),
                        -rangeX,
                        -rangeY,
                        rangeX,
                        rangeY,
                        1,
                        this.userId,
                        1
                );
                conference.deleteAnnot(viewType);
                return;
            default:
                return;
        }
    }

    public void onTouchUp() {
        // Only the clear tool 7 acts on touch up.
        if (tool != 7) {
            return;
        }
        if (Conference.IsOpenLogPrint) {
            StringBuilder message = new StringBuilder();
            message.append("viewtype=");
            message.append(viewType);
        }
        clearAll();
    }

    /** Clears every annotation on the page, as the clear tool (7) does on touch up. */
    public void clearAll() {
        // The fixed square reaches 3000 units from the origin in each direction; anything outside
        // it is not matched.
        conference.hitTestRect(viewType, conference.getDocId(viewType), conference.getPageId(viewType),
                -3000, -3000, 3000, 3000, 0, 0, 1);
        conference.deleteAnnot(viewType);
    }

    /** Clears the annotations of one user (0: everyone's) over the surface's width and height. */
    public void clearAllByType(int userId, int width, int height) {
        // The mode changes from 0 to 2 for a non-zero user, matching the per-user mode of tools
        // 10, 11 and 8. The rectangle is anchored at (0,0) rather than centred as in clearAll.
        conference.hitTestRect(viewType, conference.getDocId(viewType), conference.getPageId(viewType),
                0, 0, width, height, userId == 0 ? 0 : 2, userId, 1);
        conference.deleteAnnot(viewType);
    }
}
