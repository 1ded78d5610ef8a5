/*
 * Checks that each listener callback reaches the handler its peer's method table names, in call
 * order, with the managed type recorded for the instance and the same argument objects.
 * Runtime.delivered is a static list that every test reads by index, so it is emptied before each
 * test. assertDelivered links each recorded handler back to the native method names in both
 * tables. The last test uses weak references and repeated collection to show that the
 * garbage-collector bridge methods hold references and release them.
 */
package mono.com.twilio.voice;

import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;

import com.twilio.voice.Call;
import com.twilio.voice.CallException;
import com.twilio.voice.CallInvite;
import com.twilio.voice.CancelledCallInvite;
import java.lang.ref.WeakReference;
import mono.android.Runtime;

public class PeersTest
{
	/**
	 * The managed type that each delivery should report for instances of the base classes
	 * themselves.
	 */
	private static final java.lang.String CALL_PEER = "TwilioVoice.Call+IListenerImplementor, TwilioVoice.Android";
	private static final java.lang.String MESSAGE_PEER = "TwilioVoice.IMessageListenerImplementor, TwilioVoice.Android";

	private final Call call = mock (Call.class);
	private final CallException error = mock (CallException.class);

	@org.junit.Before
	public void clearDelivered ()
	{
		// The list is static and shared, so without this each test's indices would shift by
		// earlier tests' calls.
		Runtime.delivered.clear ();
	}

	/** The call at index reached the handler named beside the native of method in its peer's table. */
	private static void assertDelivered (int index, java.lang.String managedType, java.lang.String method, java.lang.Object... args)
	{
		Runtime.Delivery delivery = Runtime.delivered.get (index);
		assertEquals (managedType, delivery.managedType ());
		// Joining both tables lets one pattern check either peer; (?s) lets the wildcards cross
		// the newlines between entries.
		java.lang.String tables = Call_ListenerImplementor.__md_methods + MessageListenerImplementor.__md_methods;
		// Requires a table entry whose native name is n_ plus the method and whose third field is
		// the recorded handler, e.g. "n_onRinging:…:handler:"; the handler name is the failure
		// message.
		assertTrue (delivery.handler (), tables.matches ("(?s).*n_" + method + ":[^:]*:" + delivery.handler () + ":.*"));
		assertEquals (args.length, delivery.args ().length);
		// assertSame proves the very objects passed in arrived, not copies or conversions.
		for (int i = 0; i < args.length; i++)
			assertSame (args [i], delivery.args () [i]);
	}

	@org.junit.Test
	public void callEventsReachTheirHandlers ()
	{
		java.util.Set<Call.CallQualityWarning> current = java.util.EnumSet.of (Call.CallQualityWarning.WARN_HIGH_RTT);
		java.util.Set<Call.CallQualityWarning> previous = java.util.EnumSet.noneOf (Call.CallQualityWarning.class);
		Call_ListenerImplementor listener = new Call_ListenerImplementor ();
		listener.onRinging (call);
		listener.onConnected (call);
		listener.onConnectFailure (call, error);
		listener.onReconnecting (call, error);
		listener.onReconnected (call);
		listener.onDisconnected (call, null);
		listener.onCallQualityWarningsChanged (call, current, previous);
		assertEquals (7, Runtime.delivered.size ());
		assertDelivered (0, CALL_PEER, "onRinging", call);
		assertDelivered (1, CALL_PEER, "onConnected", call);
		assertDelivered (2, CALL_PEER, "onConnectFailure", call, error);
		assertDelivered (3, CALL_PEER, "onReconnecting", call, error);
		assertDelivered (4, CALL_PEER, "onReconnected", call);
		// The null argument still counts as one of the two elements in the args array.
		assertDelivered (5, CALL_PEER, "onDisconnected", call, null);
		assertDelivered (6, CALL_PEER, "onCallQualityWarningsChanged", call, current, previous);
	}

	@org.junit.Test
	public void messageCallbacksReachTheirHandlers ()
	{
		CallInvite invite = mock (CallInvite.class);
		CancelledCallInvite cancelled = mock (CancelledCallInvite.class);
		MessageListenerImplementor listener = new MessageListenerImplementor ();
		listener.onCallInvite (invite);
		listener.onCancelledCallInvite (cancelled, error);
		assertEquals (2, Runtime.delivered.size ());
		assertDelivered (0, MESSAGE_PEER, "onCallInvite", invite);
		assertDelivered (1, MESSAGE_PEER, "onCancelledCallInvite", cancelled, error);
	}

	@org.junit.Test
	public void subclassesAreNotActivatedAsTheBasePeer ()
	{
		// Anonymous subclasses are expected to record no managed type, so it is null, while the
		// handler still resolves through the native that the base class declares.
		new Call_ListenerImplementor () {}.onConnected (call);
		new MessageListenerImplementor () {}.onCancelledCallInvite (null, error);
		assertDelivered (0, null, "onConnected", call);
		assertDelivered (1, null, "onCancelledCallInvite", null, error);
	}

	@org.junit.Test
	public void referencesStayReachableUntilCleared () throws java.lang.InterruptedException
	{
		for (mono.android.IGCUserPeer peer : new mono.android.IGCUserPeer[] { new Call_ListenerImplementor (), new MessageListenerImplementor () })
		{
			// Starts from an empty reference set, whatever construction may have added.
			peer.monodroidClearReferences ();
			WeakReference<java.lang.Object> held = addReference (peer);
			// While the peer holds it, the object must survive collection.
			assertFalse (collected (held));
			peer.monodroidClearReferences ();
			assertTrue (collected (held));
		}
	}

	private static WeakReference<java.lang.Object> addReference (mono.android.IGCUserPeer peer)
	{
		// Created here so that no local variable in the test keeps it reachable.
		java.lang.Object object = new java.lang.Object ();
		peer.monodroidAddReference (object);
		return new WeakReference<> (object);
	}

	private static boolean collected (WeakReference<?> reference) throws java.lang.InterruptedException
	{
		// System.gc is only a request, so this retries up to ten rounds of 10 ms each before
		// deciding the object is still reachable.
		for (int i = 0; i < 10 && reference.get () != null; i++)
		{
			java.lang.System.gc ();
			java.lang.Thread.sleep (10);
		}
		return reference.get () == null;
	}
}
