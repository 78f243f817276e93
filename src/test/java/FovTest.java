/*
 * Runs the two windows opened by TestFov.main through JUnit tests in a fixed order, and all tests
 * share the frames held in static fields. start finds both frames once, find collects one kind of
 * component from a frame, click presses a frame's first button on the event thread, and results
 * picks out the output labels. Test 2 depends on the state test 1 left behind.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * 通过 TestFov.main 打开的两个窗口测试程序。ReadMe 的确定会关闭它，所以放在最后。
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class FovTest {
	private static TestFov fov;
	private static ReadMe readMe;

	@BeforeAll
	static void start() {
		// main does not return the frames it opens, so they are looked up by class among every
		// frame the JVM holds.
		TestFov.main(new String[0]);
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof TestFov) {
				fov = (TestFov) frame;
			} else if (frame instanceof ReadMe) {
				readMe = (ReadMe) frame;
			}
		}
	}

	private static <T extends Component> List<T> find(JFrame frame, Class<T> type) {
		List<T> found = new ArrayList<>();
		// Only direct children of the content pane are checked, in component order, and the tests
		// rely on that order by index.
		for (Component c : frame.getContentPane().getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
		}
		return found;
	}

	private static void click(JFrame frame) throws Exception {
		JButton button = find(frame, JButton.class).get(0);
		// invokeAndWait returns only after the click's listeners have run on the event thread, so
		// the label and field reads that follow see the new results.
		SwingUtilities.invokeAndWait(button::doClick);
	}

	/** 结果标签是最后三个: 宽度、高度、距离 */
	private static List<JLabel> results() {
		List<JLabel> labels = find(fov, JLabel.class);
		return labels.subList(labels.size() - 3, labels.size());
	}

	@Test
	@Order(1)
	void computesWidthHeightAndDistanceFromDefaults() throws Exception {
		click(fov);
		List<JLabel> results = results();
		assertEquals(3.47328, Double.parseDouble(results.get(0).getText()), 1e-9);
		assertEquals(2.60496, Double.parseDouble(results.get(1).getText()), 1e-9);
		// Width and height are held to 1e-9, but distance only to 1e-4.
		assertEquals(2.1248, Double.parseDouble(results.get(2).getText()), 1e-4);
		List<String> texts = new ArrayList<>();
		for (JTextField field : find(fov, JTextField.class)) {
			texts.add(field.getText());
		}
		// After the click the five fields hold these texts, in component order.
		assertEquals(List.of("2592.0", "1944.0", "1.34", "1.34", "78.52"), texts);
	}

	@Test
	@Order(2)
	void unparsableFieldBecomesZero() throws Exception {
		JTextField sizeX = find(fov, JTextField.class).get(0);
		// Only the first field is broken, and the rest still hold test 1's values. So width drops
		// to 0.0 while height stays 2.60496.
		SwingUtilities.invokeAndWait(() -> sizeX.setText("abc"));
		click(fov);
		assertEquals("0", sizeX.getText());
		List<JLabel> results = results();
		assertEquals("0.0", results.get(0).getText());
		assertEquals(2.60496, Double.parseDouble(results.get(1).getText()), 1e-9);
	}

	@Test
	@Order(3)
	void bothWindowsAreCentred() {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		for (JFrame frame : List.of(fov, readMe)) {
			// Shifting right by one halves the difference. For example, a 1920-wide screen and a
			// 400-wide frame give x = 760.
			assertEquals((screen.width - frame.getWidth()) >> 1, frame.getX());
			assertEquals((screen.height - frame.getHeight()) >> 1, frame.getY());
		}
	}

	/** 请求的大小是内容区，边框加在外面，所以最后一个结果标签不被截掉 */
	@Test
	@Order(3)
	void contentAreaHoldsRequestedSize() {
		Dimension fovContent = fov.getContentPane().getSize();
		Dimension readMeContent = readMe.getContentPane().getSize();
		assertTrue(fovContent.width >= 185 && fovContent.height >= 240, fovContent.toString());
		assertTrue(readMeContent.width >= 1200 && readMeContent.height >= 700, readMeContent.toString());
	}

	@Test
	@Order(4)
	void readMeShowsPictureAndClosesAlone() throws Exception {
		ImageIcon icon = (ImageIcon) find(readMe, JLabel.class).get(0).getIcon();
		// COMPLETE means the image finished loading, so the 1200 by 600 size checked next is the
		// real picture size.
		assertEquals(MediaTracker.COMPLETE, icon.getImageLoadStatus());
		assertEquals(1200, icon.getIconWidth());
		assertEquals(600, icon.getIconHeight());
		click(readMe);
		// ReadMe's button disposes only its own window, and the calculator window stays
		// displayable.
		assertFalse(readMe.isDisplayable());
		assertTrue(fov.isDisplayable());
	}
}
