/*
 * Shows readme.png above a button in a centred window with a 1200x700 content area; the button
 * disposes only this window.
 */
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

public class ReadMe extends CustomFrame {
	JButton button;
	public ReadMe() {
		setScrren(CustomFrame.GRAVITY_CENTER, CustomFrame.GRAVITY_CENTER, 1200, 700);
	}
	@Override
	public void layoutComponent(int measureWidth,int measureHeight) {
		JLabel pictureLabel = new JLabel(new ImageIcon("readme.png"));
		pictureLabel.setBounds(0, 0, measureWidth, 600);
		button = new JButton("确定");
		button.setBounds(550, 610, 100, 40);
		add(button);
		add(pictureLabel);
		button.setAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// dispose closes just this window, while the title-bar close still exits the
				// program.
				ReadMe.this.dispose();
			}
		});
		// setAction takes the button text from the unnamed action and clears it, so the label is
		// set again here.
		button.setText("确定");
		
	}

}
