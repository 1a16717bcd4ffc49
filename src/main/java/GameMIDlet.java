/*
 * Shows the canvas field and redraws it from a thread started in the constructor, which sleeps
 * frameDelay milliseconds before each repaint request. The static instance lets exit and openUrl
 * reach the running MIDlet.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMIDlet extends MIDlet implements Runnable{
	static GameMIDlet instance;
	a canvas = new a();
	Thread thread;
  
	/**
	 * Used memory is totalMemory minus freeMemory, e.g. 2000000 total and 500000 free gives
	 * 1500000.
	 */
	private String memoryInfo(){
		String str = "";
		Runtime runtime = Runtime.getRuntime();      
		str += "IMEI: "+System.getProperty("com.sonyericsson.imei")+'\n';
		/** 内存统计 */
		str += "***内存统计***\n";
		/** 空闲内存 */
		str += "可用内存=" + runtime.freeMemory() + "\n";        
		/** 整个Heap */
		str += "整个Heap=" + runtime.totalMemory() + "\n";
		/** 已用内存 */
		str += "已用内存=" + (runtime.totalMemory() - runtime.freeMemory()) + "\n";
		str += "*************\n";
		return str;
	}
	
	public GameMIDlet() {
		instance = this;
		this.thread = new Thread(this); 
		thread.start();
		
	}
	static short frameDelay = 90;
	public void startApp() {
		new MidletHolder(this);
		// display is static, so a resume after pauseApp skips setCurrent and only calls
		// showNotify.
		if(display==null){
			display=Display.getDisplay(this);
			display.setCurrent(this.canvas);
		}else{
			this.canvas.showNotify();
		}
	}
	public void startAppBackup(GameMIDlet midlet) {
		if(display==null){
			display=Display.getDisplay(this);
			display.setCurrent(this.canvas);
		}else{
			this.canvas.showNotify();
		}
	}

	public void pauseApp() {
		this.canvas.hideNotify();
	}

	public void destroyApp(boolean unconditional) {
	}

	/**
	 * instance is cleared after notifyDestroyed, so a later exit call throws
	 * NullPointerException.
	 */
	public static void exit()
	{
		instance.destroyApp(true);
		instance.notifyDestroyed();
		instance = null;
	}
	
	static Display display;

	public void run() {
		while(true){
			try {
				// Catching here keeps one failed frame from stopping the loop.
				Thread.sleep(frameDelay);
				this.canvas.repaint();
			} catch (Exception e) {
			}
		}
	}
  
	public static void openUrl(int id){
		String[] urlstr = {"http://wap.games.example/gamecms/go/jpgd?cpId=CP_ID&contentID=CONTENT_ID"};
		try{
			// True means the request needs the MIDlet to exit first.
			if(instance.platformRequest(urlstr[0])){
				exit();
			}
		}catch(Exception e){
		}
	}
}
