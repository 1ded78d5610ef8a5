/*
 * Bridges Twilio Voice incoming-call messages into managed code on the Mono runtime, the same way
 * as the call listener. A native method table is registered when the class loads. The constructor
 * activates the managed peer, and each callback hands its arguments straight to a native method.
 */
package mono.com.twilio.voice;

public class MessageListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.twilio.voice.MessageListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Same layout as Call_ListenerImplementor: native name, JNI signature, handler getter,
		// managed type, one per line.
		__md_methods = 
			"n_onCallInvite:(Lcom/twilio/voice/CallInvite;)V:GetOnCallInvite_Lcom_twilio_voice_CallInvite_Handler:TwilioVoice.IMessageListenerInvoker, TwilioVoice.Android\n" +
			"n_onCancelledCallInvite:(Lcom/twilio/voice/CancelledCallInvite;Lcom/twilio/voice/CallException;)V:GetOnCancelledCallInvite_Lcom_twilio_voice_CancelledCallInvite_Lcom_twilio_voice_CallException_Handler:TwilioVoice.IMessageListenerInvoker, TwilioVoice.Android\n" +
			"";
		// This runs once when the class loads, binding n_onCallInvite and n_onCancelledCallInvite
		// to their managed handlers.
		mono.android.Runtime.register ("TwilioVoice.IMessageListenerImplementor, TwilioVoice.Android", MessageListenerImplementor.class, __md_methods);
	}
	
	public MessageListenerImplementor ()
	{
		super ();
		// Only an instance of exactly this class is activated here; subclasses skip this call.
		if (getClass () == MessageListenerImplementor.class)
			mono.android.TypeManager.Activate ("TwilioVoice.IMessageListenerImplementor, TwilioVoice.Android", "", this, new java.lang.Object[] {  });
	}
	
	public void onCallInvite (com.twilio.voice.CallInvite p0)
	{
		n_onCallInvite (p0);
	}
	
	private native void n_onCallInvite (com.twilio.voice.CallInvite p0);
	
	
	public void onCancelledCallInvite (com.twilio.voice.CancelledCallInvite p0, com.twilio.voice.CallException p1)
	{
		n_onCancelledCallInvite (p0, p1);
	}
	
	private native void n_onCancelledCallInvite (com.twilio.voice.CancelledCallInvite p0, com.twilio.voice.CallException p1);
	
	
	/**
	 * The list is created lazily, and each added object stays reachable until
	 * monodroidClearReferences empties it.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
	
	private java.util.ArrayList refList;
}
