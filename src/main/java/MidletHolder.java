/*
 * Stores the MIDlet it is given; nothing here reads it.
 */
import javax.microedition.midlet.MIDlet;

public class MidletHolder {
  
  private MIDlet midlet;
  
  public MidletHolder(MIDlet midlet) {
    this.midlet = midlet;
  }


}
