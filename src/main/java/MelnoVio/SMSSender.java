package MelnoVio;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class SMSSender implements Runnable, CommandListener
{
	private ApplicationMidlet midlet;

	private String address, payload ;
	private Command backCommand;
	private boolean sent;

	
	public SMSSender(ApplicationMidlet midlet, String emulatorNumber,Display display,
			Displayable nextDisplayable) 
	{
		new Command("Send", Command.OK, 1);
		backCommand = new Command("Back", Command.BACK, 2);
		
		sent = false;
		this.midlet =midlet;
		
		this.address =null;
	}
	/**
	 * Returns to the question list at once, without waiting for the send to finish.
	 */
	public void promptAndSend(String destinationAddress, String iTextMessage)
	{
		System.out.println("destinationAddress "+destinationAddress+" iTextMessage "+iTextMessage);
		
		address = destinationAddress;
		payload = iTextMessage;
		new Thread(this).start();
		midlet.showTutorialCanvas();
	}
	public void commandAction(Command command, Displayable displayable) {
		try {
			if(command ==backCommand)
			{
				midlet.showTutorialCanvas();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void run()
	{
		sent = false;
		// Reads address once, so the same value opens the connection and addresses the message.
		String localaddress = address;
		MessageConnection connection = null;
		try 
		{
			connection = (MessageConnection) Connector.open(localaddress);

			TextMessage message = (TextMessage) connection
					.newMessage(MessageConnection.TEXT_MESSAGE);
			message.setAddress(localaddress);
			message.setPayloadText(payload);
			connection.send(message);
			// sent becomes true only after send returns; any Throwable from opening or sending is
			// printed rather than propagated.
			sent = true;
		}catch (Throwable e1) {
			System.out.println("Send caught: ");
			e1.printStackTrace();
		}
		// The close sits outside the try, so it runs whether or not the send succeeded.
		if (connection != null) {
			try {
				connection.close();
			} catch (IOException ioe) {
				System.out.println("Closing connection caught: ");
				ioe.printStackTrace();
			}
		}
	}
}
