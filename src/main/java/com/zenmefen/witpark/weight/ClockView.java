/*
 * Draws an analog clock outline with minute and hour hands that point at the current time.
 * onMeasure stores the view size and a unit of one hundredth of each side. onDraw scales the
 * radius and hand lengths by those units. The hands are computed from the clock at each draw, and
 * nothing in this class schedules another draw.
 */
package com.zenmefen.witpark.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * Desc: 自定义时钟
 */

public class ClockView extends View {
    private int viewWidth; // view的宽度
    private int viewHeight; // view的高度

    private Paint mCirclePaint = new Paint();
    private Paint mHourPaint = new Paint();
    private Paint mMinutePaint = new Paint();

    /**
     * Lengths are in hundredths of the view size, so a 200 px wide view gives a circle radius of
     * 96 px.
     */
    private int circleRadius = 48; // 外圆半径rpx
    private int minuteHandLength = 38; // 分针长度rpx
    private int hourHandLength = 26; // 时针长度rpx
    private float minuteHandX; // 分针末端的x坐标
    private float minuteHandY; // 分针末端的y坐标
    private float hourHandX; // 时针末端的x坐标
    private float hourHandY; // 时针末端的y坐标

    private float unitWidth = 1f; // view宽度单位
    private float unitHeight = 1f; // view高度单位
    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCirclePaint.setAntiAlias(true);
        mHourPaint.setAntiAlias(true);
        mMinutePaint.setAntiAlias(true);

        mCirclePaint.setStyle(Paint.Style.STROKE);
        mHourPaint.setStyle(Paint.Style.STROKE);
        mMinutePaint.setStyle(Paint.Style.STROKE);

        mCirclePaint.setStrokeWidth(1f);
        mCirclePaint.setColor(Color.BLUE);

        mHourPaint.setStrokeWidth(1f);
        mHourPaint.setColor(Color.GREEN);

        mMinutePaint.setStrokeWidth(1f);
        mMinutePaint.setColor(Color.YELLOW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is drawn before the translate, so it uses absolute center coordinates, and
        // its radius scales by width only.
        canvas.drawCircle(viewWidth/2, viewHeight/2, circleRadius * unitWidth, mCirclePaint);
        // Moving the origin to the center lets both hands start at (0, 0).
        canvas.translate(viewWidth/2, viewHeight/2);
        // The hands point at the current time, measured clockwise from 12 o'clock.
        Calendar now = Calendar.getInstance();
        // Minute 15 gives 90 degrees. The hour hand adds half a degree per minute, so 3:30 gives
        // 90 + 15 = 105 degrees, and Calendar.HOUR runs from 0 to 11.
        double minuteAngle = Math.toRadians(now.get(Calendar.MINUTE) * 6);
        double hourAngle = Math.toRadians(now.get(Calendar.HOUR) * 30 + now.get(Calendar.MINUTE) / 2.0);
        minuteHandX = (float) (minuteHandLength * unitWidth * Math.sin(minuteAngle));
        // Y is negated because canvas y grows downward, so at angle 0 the hand points straight up.
        minuteHandY = (float) (-minuteHandLength * unitHeight * Math.cos(minuteAngle));
        hourHandX = (float) (hourHandLength * unitWidth * Math.sin(hourAngle));
        hourHandY = (float) (-hourHandLength * unitHeight * Math.cos(hourAngle));
        canvas.drawLine(0,0, minuteHandX, minuteHandY, mMinutePaint);
        canvas.drawLine(0,0, hourHandX, hourHandY, mHourPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();
        // Float division keeps the fractional part. A width of 250 gives 2.5.
        unitWidth = viewWidth / 100f;
        unitHeight = viewHeight / 100f;
    }
}
