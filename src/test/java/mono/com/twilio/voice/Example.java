package mono.com.twilio.voice;

import static org.mockito.Mockito.mock;

import com.twilio.voice.Call;
import com.twilio.voice.CallException;

/**
 * Does the host's part: creates both peers as the runtime does, raises each callback as the SDK
 * does, and prints each call that reached the managed side.
 */
public class Example
{
	public static void main (java.lang.String[] args)
	{
		// The SDK objects are mocks; each one is only handed to a callback and printed back, so
		// any instance serves.
		Call call = mock (Call.class);
		CallException error = mock (CallException.class);
		Call_ListenerImplementor listener = new Call_ListenerImplementor ();
		listener.onRinging (call);
		listener.onConnected (call);
		listener.onConnectFailure (call, error);
		listener.onReconnecting (call, error);
		listener.onReconnected (call);
		listener.onCallQualityWarningsChanged (call, java.util.EnumSet.of (Call.CallQualityWarning.WARN_HIGH_RTT), java.util.EnumSet.noneOf (Call.CallQualityWarning.class));
		// A null error stands for a disconnect without failure, and it is still delivered as an
		// argument.
		listener.onDisconnected (call, null);
		MessageListenerImplementor messages = new MessageListenerImplementor ();
		messages.onCallInvite (mock (com.twilio.voice.CallInvite.class));
		messages.onCancelledCallInvite (mock (com.twilio.voice.CancelledCallInvite.class), error);
		// Deliveries print in the order the callbacks were raised.
		for (mono.android.Runtime.Delivery delivery : mono.android.Runtime.delivered)
			java.lang.System.out.println (delivery.managedType () + " " + delivery.handler () + " " + java.util.Arrays.toString (delivery.args ()));
	}
}
