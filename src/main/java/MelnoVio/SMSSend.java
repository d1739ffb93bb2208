/*
 * Collects a destination number for a text message and hands the message to SMSSender. SMSSendInit
 * stores the message and calls showNumberBox, which rebuilds the form, its phone-number field,
 * both alerts and a new SMSSender on each call, then calls midlet.showNumberBox(). commandAction
 * validates the typed number on Send and otherwise returns to the tutorial canvas.
 */
package MelnoVio;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextField;

public class SMSSend implements CommandListener,ItemCommandListener
{
	private ApplicationMidlet midlet;
	private Command backCommand=new Command("Back",Command.BACK,2);
	private Command sendCommand = new Command("Send", Command.OK, 1);
	private Command addRecipientCommand = new Command("Add Recipient", Command.OK, 1);
	private Command dismissCommand = new Command("Back", Command.BACK, 2);
	private Display display;
	private String destinationAddress;
	private TextField numberField;
	Form numberForm;
	private Alert errorAlert, infoAlert;
	private SMSSender sender;
	private StringBuffer messageBuffer;
	private String message;
	private Command command1 = new Command("Click", Command.BACK, 2);
	private Command command2 = new Command("Click", Command.BACK, 2);
	Displayable currentDisplayable = null;
	private ImageItem buttonItem1 = new ImageItem("", null, Item.LAYOUT_RIGHT,	"");
	private ImageItem buttonItem2 = new ImageItem("", null, Item.LAYOUT_RIGHT,	"");
	public SMSSend(ApplicationMidlet midlet) 
	{		
		this.midlet = midlet;
	}

	/**
	 * Must run before Send is pressed: it sets message and, through showNumberBox, numberField and
	 * sender, all of which commandAction uses.
	 */
	public void SMSSendInit(Display displayFromCaller, String iTextMessage) 
	{
		display = displayFromCaller;		
		destinationAddress =	"12345";
		
		messageBuffer = new StringBuffer();

		messageBuffer.append(iTextMessage);
		message = messageBuffer.toString();
		showNumberBox();
	}

	public void commandAction(Command command, Displayable displayable) 
	{
		System.out.println("commandAction  "+command.getLabel());
		try {
			if (command == dismissCommand || command == Alert.DISMISS_COMMAND) 
			{
				 midlet.showTutorialCanvas();
			}
			else if (command == addRecipientCommand) 
			{
				showNumberBox();
			} 
			else if (command == sendCommand) 
			{
				
				String destinationAddress = numberField.getString();
				if ((SMSSend.isValidNumber(destinationAddress))) 
				{
					infoAlert.setString("Sending message to " + destinationAddress + "...");
					// promptAndSend returns at once, and the message goes out on a separate
					// thread.
					sender.promptAndSend("sms://"+destinationAddress, message);
				} else 
				{ 
					
					errorAlert.setString("Invalid phone number");
					ApplicationMidlet.display.setCurrent(errorAlert); 
				} 
				}
				
				else if(command== backCommand){
					midlet.showTutorialCanvas();
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Accepts an optional leading '+' then digits only: "+4412" passes, "12-3", "" and a lone "+"
	 * fail.
	 */
	private static boolean isValidNumber(String phoneNumber) {
		char[] chars = phoneNumber.toCharArray();
		if (chars.length == 0 || phoneNumber.equals("+")) {
			return false;
		} else {
			int i = 0;
			if (chars[0] == '+') {
				i = 1;
			}
			for (int j = i; j < chars.length; j++) {
				if (!(Character.isDigit(chars[j]))) {
					return false;
				}
			}
		}
		return true;
	}

	public	void showNumberBox() 
	{
		numberForm=new Form(ConfigValue.formTitle);
		// A new field on each call, limited to 100 characters with the PHONENUMBER constraint, so
		// an earlier entry is not kept.
		numberField = new TextField("Destination Address", null, 100, TextField.PHONENUMBER);
		
		numberForm.addCommand(sendCommand);
		numberForm.addCommand(dismissCommand);		
		numberForm.setCommandListener(this);
		
		errorAlert = new Alert("SMS", null, null, AlertType.ERROR);		
		// Both alerts close themselves after 5000 ms; infoAlert reports its dismiss command to
		// this listener.
		errorAlert.setTimeout(5000);
		
		infoAlert = new Alert("SMS", null, null, AlertType.INFO);
		infoAlert.setTimeout(5000);
		infoAlert.setCommandListener(this);		
		// A fresh sender for each form; its constructor keeps only the midlet from these
		// arguments.
		sender = new SMSSender(midlet,destinationAddress,display, infoAlert);
		numberForm.append(numberField);
		currentDisplayable = numberForm;
		
		midlet.showNumberBox();
		
	}

	/**
	 * Item commands are ignored.
	 */
	public void commandAction(Command command, Item item)
	{
		
	}
}
