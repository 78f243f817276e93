/*
 * Computes two sizes and a distance from a pixel resolution, a pixel size and an angle. The text
 * fields are created in layoutComponent, and the button sends its press to actionPerformed.
 * actionPerformed parses every field, multiplies pixels by pixel size divided by 1000, and derives
 * the distance from half the width and half the angle. main opens the ReadMe window first and then
 * this one.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * 这个程序根据分辨率、像素尺寸和镜头角度，计算视场宽度、高度和距离。
 */
public class TestFov extends CustomFrame implements ActionListener {
	private JLabel lableSize;
	private JLabel lablepiex;
	private JLabel lableDegree;
	private JTextField textSizeX;
	private JTextField textSizeY;
	private JTextField textPiexX;
	private JTextField textPiexY;
	private JTextField textDegree;
	private JButton button;
	private JLabel resultX;
	private JLabel resultY;
	private JLabel resultZ;

	TestFov() {
		setScrren(CustomFrame.GRAVITY_CENTER, CustomFrame.GRAVITY_CENTER, 185,
				240);
	}


	@Override
	public void layoutComponent(int measureWidth, int measureHeight) {
		lableSize = new JLabel("分辨率:");
		textSizeX = new JTextField("2592");
		textSizeY = new JTextField("1944");
		lableSize.setBounds(10, 10, 60, 30);
		textSizeX.setBounds(70, 10, 50, 30);
		textSizeY.setBounds(125, 10, 50, 30);

		lablepiex = new JLabel("像素尺寸:");
		textPiexX = new JTextField("1.34");
		textPiexY = new JTextField("1.34");
		lablepiex.setBounds(10, 45, 100, 30);
		textPiexX.setBounds(70, 45, 50, 30);
		textPiexY.setBounds(125, 45, 50, 30);

		lableDegree = new JLabel("角度:");
		lableDegree.setBounds(10, 80, 100, 30);
		textDegree = new JTextField("78.52");
		textDegree.setBounds(70, 80, 105, 30);

		button = new JButton("确定");
		resultX = new JLabel("????");
		resultY = new JLabel("????");
		resultZ = new JLabel("????");
		button.setBounds(10, 115, 165, 30);
		resultX.setBounds(10, 150, 145, 20);
		resultY.setBounds(10, 170, 145, 20);
		resultZ.setBounds(10, 190, 145, 20);

		add(lableSize);
		add(textSizeX);
		add(textSizeY);
		add(lablepiex);
		add(textPiexX);
		add(button);
		add(textPiexY);
		add(lableDegree);
		add(resultX);
		add(resultY);
		add(resultZ);
		add(textDegree);

		button.addActionListener(this);

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Each parse also rewrites its field, so the user sees the number that was actually used.
		double degree = parceDouble(textDegree);// 角度
		double width = parceDouble(textSizeX);// 图片横向像素数
		double height = parceDouble(textSizeY);// 图片纵向像素数
		double piexWidth = parceDouble(textPiexX);// 像素横向尺寸
		double piexHeight = parceDouble(textPiexY);// 像素纵向尺寸
		// With the default values, 2592*1.34/1000 = 3.47328, and the Y result is 1944*1.34/1000 =
		// 2.60496.
		double outputX = (width * piexWidth / 1000.0);
		double outputY = (height * piexHeight / 1000.0);
		// 由视场宽度的一半和半角求出距离
		double outputZ = (0.5 * outputX / Math.tan(0.5 * degree * Math.PI / 180.0));
		resultX.setText(outputX + "");
		resultY.setText(outputY + "");
		resultZ.setText(outputZ + "");

	}

	/**
	 * Any text that does not parse, including an empty field, is replaced with "0" and read as 0.
	 */
	private double parceDouble(JTextField field) {
		try {
			double val = Double.valueOf(field.getText().trim());
			// Normalises the text, so "2592" becomes "2592.0".
			field.setText(String.valueOf(val));
			return val;
		} catch (Exception e) {
			field.setText("0");
			return 0;
		}
	}
	

	/**
	 * Both constructors already show their frames through setScrren, and closing either frame by
	 * its title bar ends the program.
	 */
	public static void main(String[] args) {
		final ReadMe me = new ReadMe();
		me.setVisible(true);
		TestFov fov = new TestFov();
		fov.setVisible(true);
		
	}

}
