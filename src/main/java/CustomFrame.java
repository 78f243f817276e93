/*
 * Extends JFrame so that it reads the screen size when built, then in setScrren sizes and places
 * itself on each axis by a gravity constant. It then passes the final size to the subclass's
 * layoutComponent and shows itself. Components appear only once a subclass calls setScrren.
 */
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JFrame;

/**
 * 一些基本的定制frame，该窗口可以定制，有多种窗口属性，如大小，位置和关闭方式等等.
 */

public abstract class CustomFrame extends JFrame {

	/* 屏幕宽度*/
	private int screenWidth;
	/* 屏幕高度*/
	private int screenHeight;
	/* 窗口在中间 */
	public static final int GRAVITY_CENTER = 0;
	/* 窗口在左边或上方 */
	public static final int GRAVITY_START = 1;
	/* 窗口在右边或下方 */
	public static final int GRAVITY_END = 2;

	/* 窗口显示宽度 */
	private int viewWidth;
	/* 窗口显示高度*/
	private int viewHeight;

	/**
	 * The screen size is read once here, so setScrren uses the size from construction time.
	 */
	public CustomFrame() {
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		screenWidth = (int) dimension.getWidth();
		screenHeight = (int) dimension.getHeight();

	}

	/**
	 * 设置窗口的位置和大小的方法
	 * 
	 * @param widthGravity
	 *            表示窗口在x方向的定位方法 只能使用的是三个参数：GRAVITY_CENTER表示在x轴上居于中央，
	 *            GRAVITY_START表示x轴上在屏幕的左边或者上方,GRAVITY_END表示窗口x轴上在屏幕的右边或者下方
	 * @param heightGravity
	 *            表示窗口在y方向的定位方法，用法同x轴上的值
	 */
	public void setScrren(int widthGravity, int heightGravity, int width,
			int height) {
		// 获取框体宽度，窗口要先可显示，边框才有值
		addNotify();
		// The insets are added so the width and height passed in become the content area; with
		// 8-pixel side insets, a width of 185 becomes 201.
		Insets insets = getInsets();
		width += insets.left + insets.right;
		height += insets.top + insets.bottom;
		System.out.println(insets.top);
		System.out.println(insets.bottom);
		System.out.println(insets.left);
		System.out.println(insets.right);
		int startX = 0;
		int startY = 0;
		switch (widthGravity) {
		case GRAVITY_CENTER:
			// A width of 1216 on a 1920-wide screen starts at (1920-1216)>>1 = 352.
			startX = (screenWidth - width) >> 1;
			break;
		case GRAVITY_START:
			startX = 0;
			break;
		case GRAVITY_END:
			startX = screenWidth - width;
			break;
		// An unknown gravity leaves the start at 0, the same as GRAVITY_START.
		default:
			;
		}
		switch (heightGravity) {
		case GRAVITY_CENTER:
			startY = (screenHeight - height) >> 1;
			break;
		case GRAVITY_START:
			startY = 0;
			break;
		case GRAVITY_END:
			startY = screenHeight - height;
			break;
		default:
			;
		}
		viewWidth = width;
		viewHeight = height;
		
		this.setBounds(startX, startY, width, height);
		// With no layout manager, each component is placed only by its setBounds call in
		// layoutComponent.
		setLayout(null);
		// The subclass gets the outer size, insets included.
		layoutComponent(width, height);
		setResizable(false);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setVisible(true);
		// 重新获取框体宽度
		insets = getInsets();
		System.out.println(insets.top);
		System.out.println(insets.bottom);
		System.out.println(insets.left);
		System.out.println(insets.right);
		
	}

	/**
	 * Called once for each setScrren call, after the bounds are set and before the frame is shown.
	 */
	public abstract void layoutComponent(int measureWidth, int measureHeight);
}
