import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The game's canvas. Its art is missing: paint fills the screen with one colour, a blank
 * placeholder, and steps the game (a frame count) while it is not held by hideNotify.
 */
public class a extends Canvas implements CommandListener{
	int frame;
	boolean paused;
	Command exitCommand = new Command("Exit", Command.EXIT, 1);
	Command moreGamesCommand = new Command("More games", Command.SCREEN, 1);

	public a(){
		this.addCommand(this.exitCommand);
		this.addCommand(this.moreGamesCommand);
		this.setCommandListener(this);
	}

	/**
	 * Each paint while shown adds one to frame, so frame counts repaints rather than elapsed time.
	 */
	protected void paint(Graphics g){
		g.setColor(0);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		// A paint arriving after hideNotify leaves frame unchanged until showNotify clears paused.
		if(!this.paused){
			this.frame++;
		}
	}

	protected void showNotify(){
		this.paused = false;
	}

	protected void hideNotify(){
		this.paused = true;
	}

	public void commandAction(Command c, Displayable d){
		if(c == this.exitCommand){
			GameMIDlet.exit();
		}else if(c == this.moreGamesCommand){
			GameMIDlet.openUrl(0);
		}
	}
}
