/*
 * Holds the current annotation tool settings and forwards pointer gestures to a renderer, choosing
 * the renderer calls by the integer tool code. onPointerMove records where a gesture starts and
 * begins an action, onDragUpdate continues it, and onPointerUp finishes it; onDrag and resetView
 * run one-off box hit-tests. lastPoint is shared across these calls, because the area tools
 * hit-test the rectangle from lastPoint to the current point. The renderer must be set before any
 * event for a handled tool arrives, or the call throws NullPointerException; unhandled tool codes
 * do nothing.
 */
package conference.annotation;

import android.graphics.PointF;

import com.huawei.mediaaux.data.Conference;

public class ConferenceAnnotationState {
    /**
     * Integer tool code that picks the branch in each event method; it starts at 3, whose branches
     * create annotations.
     */
    public int tool = 3;
    /**
     * Kept within 11 to 14 by setDrawParams; the default 12 is the only drawType whose tool-3
     * stroke is updated in onDragUpdate and finished in onPointerUp.
     */
    public int drawType = 12;
    public int subType = 3;
    public int extraParam = 0;
    /**
     * Start of the current hit-test span. It holds the caller's PointF reference rather than a
     * copy, so later changes to that object move it too.
     */
    public PointF lastPoint = new PointF();
    public ConfInstance renderer = null;
    /**
     * First argument of every renderer call, and the key passed to getDocId and getPageId.
     */
    public int viewType = 0;
    /**
     * Passed to the hit-tests that send 1, 2 or 5 just before it; onDrag overwrites it with the
     * action index.
     */
    public int userId = 0;


    public void setTool(int tool) {
        this.tool = tool;
    }

    public void setRenderer(ConfInstance renderer) {
        this.renderer = renderer;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Rejects any drawType outside 11 to 14 without changing any of the three fields; for example,
     * 15 returns false and keeps the old subType and extraParam.
     */
    public boolean setDrawParams(int drawType, int subType, int extraParam) {
        if (drawType < 11 || drawType > 14) {
            return false;
        }

        this.drawType = drawType;
        this.subType = subType;
        this.extraParam = extraParam;
        return true;
    }

    public void resetView() {
        // Only tool 7 acts: it clears a fixed box from -3000 to 3000 on both axes.
        if (tool == 7) {
            if (Conference.initialized) {
                StringBuilder sb = new StringBuilder();
                sb.append("viewtype=");
                sb.append(viewType);
            }
            renderer.hitTestRect(viewType, renderer.getDocId(viewType),
                    renderer.getPageId(viewType), -3000, -3000, 3000, 3000, 0, 0,
                    1);

            renderer.deleteAnnot(viewType);
        }
    }

    public void onDrag(int actionIndex, int distanceX, int distanceY) {
        // Stored before the switch, so the user id persists for later pointer and drag hit-tests
        // even when the tool is neither 8 nor 13.
        userId = actionIndex;
        switch (tool) {
            case 8: {
                if (Conference.initialized) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("viewtype=");
                    sb.append(viewType);
                }
                // The box is centred on the origin: distanceX 50 and distanceY 20 give corners
                // (-50, -20) and (50, 20); negative distances swap the corners.
                renderer.hitTestRect(viewType, renderer.getDocId(viewType),
                        renderer.getPageId(viewType), -distanceX, -distanceY,
                        distanceX, distanceY, 2, userId, 1);

                renderer.deleteAnnot(viewType);
                break;
            }
            case 13: {
                if (Conference.initialized) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("viewtype=");
                    sb.append(viewType);
                }
                // Same centred box as tool 8, but it passes 1 instead of 2 before the user id.
                renderer.hitTestRect(viewType, renderer.getDocId(viewType),
                        renderer.getPageId(viewType), -distanceX, -distanceY,
                        distanceX, distanceY, 1, userId, 1);

                renderer.deleteAnnot(viewType);

                break;
            }
        }
    }

    public void onPointerMove(PointF ptCur) {
        // Recorded for every tool, so the next drag update or pointer-up of tools 2, 4, 9, 11 and
        // 12 measures from here.
        lastPoint = ptCur;
        switch (tool) {
            case 3: {
                // Starts an annotation at the float position with the current drawType and
                // subType; drawType 12 is then extended in onDragUpdate and completed in
                // onPointerUp.
                renderer.startCreateAnnot(viewType, renderer.getDocId(viewType),
                        renderer.getPageId(viewType), drawType, subType,
                        ptCur.x, ptCur.y);

                // 插入图片类型的标注需要额外设置图片参数
                if (drawType == 13) {
                    // The casts truncate before the offsets are added, and the arguments run x
                    // start, x end, y start, y end. At (100.7, 40.2), subtype 1 or 2 spans x 100
                    // to 160 and y 40 to 100; subtype 0 spans x 100 to 500 and y 40 to 440.
                    if ((subType == 1) || (subType == 2)) {
                        renderer.updateCustomerAnnot(viewType, extraParam, 1002,
                                (int)ptCur.x, (int)ptCur.x + 60, (int)ptCur.y, (int)ptCur.y + 60, "");
                    } else if (subType == 0) {
                        renderer.updateCustomerAnnot(viewType, -1, 1000,
                                (int)ptCur.x, (int)ptCur.x + 400, (int)ptCur.y, (int)ptCur.y + 400, "/sdcard/test.jpg");
                    }

                    // Image annotations finish here for every subType, including those that
                    // skipped the update, so they need no drag or pointer-up step.
                    renderer.finishAnnot(viewType, (int)ptCur.x, (int)ptCur.y, false);
                }
                break;
            }
            case 1: {
                // Hit-tests the point without deleting, unlike tools 10, 11 and 12.
                renderer.hitTestPoint(viewType, renderer.getDocId(viewType),
                        renderer.getPageId(viewType), (int)ptCur.x, (int)ptCur.y, 0, 0, 1);

                break;
            }
            case 6: {
                // The laser starts at 0, 0, not at the pointer position.
                renderer.createLaser(viewType, 0, 0, 6);

                break;
            }
            case 5: {
                renderer.startEditAnnot(viewType, (int)ptCur.x, (int)ptCur.y);

                break;
            }
            case 10: {
                // Tools 10 and 11 run the same point hit-test with the user id and then delete;
                // tool 11 carries on along the drag in onDragUpdate.
                renderer.hitTestPoint(viewType, renderer.getDocId(viewType),
                        renderer.getPageId(viewType), (int)ptCur.x, (int)ptCur.y, 2, userId, 1);
                renderer.deleteAnnot(viewType);
                break;
            }
            case 11: {
                renderer.hitTestPoint(viewType, renderer.getDocId(viewType),
                        renderer.getPageId(viewType), (int)ptCur.x, (int)ptCur.y, 2, userId, 1);
                renderer.deleteAnnot(viewType);
                break;
            }
            case 12: {
                // Like tool 10, but it passes 0 and 0 instead of 2 and the user id.
                renderer.hitTestPoint(viewType, renderer.getDocId(viewType),
                        renderer.getPageId(viewType), (int)ptCur.x, (int)ptCur.y, 0, 0, 1);
                renderer.deleteAnnot(viewType);
                break;
            }
        }
    }

    public void onDragUpdate(PointF ptCur) {
        switch (tool) {
            case 3: {
                // Only drawType 12 is updated; other draw types get no drag updates.
                if (drawType == 12) {
                    renderer.updateDrawing(viewType, ptCur.x, ptCur.y);
                    if (Conference.initialized) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("annotCreateDrawingUpdate  ptCur.y= ");
                        sb.append(ptCur.y);
                    }
                }
                break;
            }
            case 9: {
                // Tests the segment from the previous point to this one, then advances lastPoint,
                // so the spans chain. A move at (10, 10) with drags to (30, 15) and (50, 20) tests
                // (10, 10) to (30, 15), then (30, 15) to (50, 20).
                renderer.hitTestRect(viewType, renderer.getDocId(viewType),
                        renderer.getPageId(viewType), (int)lastPoint.x, (int)lastPoint.y,
                        (int)ptCur.x, (int)ptCur.y, 5, userId, 1);

                renderer.deleteAnnot(viewType);

                lastPoint = ptCur;
                if (Conference.initialized) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("conf.getCurDocID(viewtype)=");
                    sb.append(renderer.getDocId(viewType));
                    sb = new StringBuilder();
                    sb.append("userid=");
                    sb.append(userId);
                }
                break;
            }
            case 12: {
                // Same chained segment test as tool 9, but with 0 and 0 instead of 5 and the user
                // id.
                renderer.hitTestRect(viewType, renderer.getDocId(viewType),
                        renderer.getPageId(viewType), (int)lastPoint.x, (int)lastPoint.y,
                        (int)ptCur.x, (int)ptCur.y, 0, 0, 1);

                renderer.deleteAnnot(viewType);

                lastPoint = ptCur;
                if (Conference.initialized) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("conf.getCurDocID(viewtype)=");
                    sb.append(renderer.getDocId(viewType));
                }
                break;
            }
            case 5: {
                renderer.updateEditAnnot(viewType, (int)ptCur.x, (int)ptCur.y);
                break;
            }
            case 6: {
                renderer.moveLaser(viewType, (int)ptCur.x, (int)ptCur.y);
                break;
            }
            case 11: {
                // Identical to tool 9 here; tool 11 also deletes at the start point in
                // onPointerMove.
                renderer.hitTestRect(viewType, renderer.getDocId(viewType),
                        renderer.getPageId(viewType), (int)lastPoint.x, (int)lastPoint.y,
                        (int)ptCur.x, (int)ptCur.y, 5, userId, 1);

                renderer.deleteAnnot(viewType);

                lastPoint = ptCur;
                if (Conference.initialized) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("conf.getCurDocID(viewtype)=");
                    sb.append(renderer.getDocId(viewType));
                    sb = new StringBuilder();
                    sb.append("userid=");
                    sb.append(userId);
                }
                break;
            }
        }
    }

    public void onPointerUp(PointF ptCur) {
        switch (tool) {
            case 2: {
                // Uses the span from the pointer-down point; unlike tool 4, it does not delete
                // what it hits.
                renderer.hitTestRect(viewType, renderer.getDocId(viewType),
                        renderer.getPageId(viewType), (int)lastPoint.x, (int)lastPoint.y,
                        (int)ptCur.x, (int)ptCur.y, 0, 0, 1);

                break;
            }
            case 3: {
                // Only drawType 12 finishes here; drawType 13 was already finished in
                // onPointerMove.
                if (drawType == 12) {
                    if (Conference.initialized) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("annotCreateDone  ptCur.y= ");
                        sb.append(ptCur.y);
                    }
                    renderer.finishAnnot(viewType, (int)ptCur.x, (int)ptCur.y, false);
                }
                break;
            }
            case 6: {
                // Ends the laser created in onPointerMove and moved in onDragUpdate.
                renderer.stopLaser(viewType);
                break;
            }
            case 5: {
                // Ends the edit begun in onPointerMove and moved in onDragUpdate, with 0 as the
                // final argument.
                renderer.finishEditAnnot(viewType, (int)ptCur.x, (int)ptCur.y, 0);
                break;
            }
            case 4: {
                // onDragUpdate doesn't advance lastPoint for tool 4, so the rectangle spans from
                // the onPointerMove point to the release point before deleteAnnot runs.
                renderer.hitTestRect(viewType, renderer.getDocId(viewType),
                        renderer.getPageId(viewType), (int)lastPoint.x, (int)lastPoint.y,
                        (int)ptCur.x, (int)ptCur.y, 0, 0, 1);

                renderer.deleteAnnot(viewType);
                break;
            }
        }

    }

}
