/*
 * Bridges Twilio Voice call events from Java into managed code running on the Mono runtime on
 * Android. A static initializer registers the class and its native method table with the runtime
 * before any instance exists. The constructor then links each new Java object to its managed peer.
 * Each Call.Listener callback passes its arguments unchanged to a private native method, which the
 * registered table binds to a managed handler.
 */
package mono.com.twilio.voice;

public class Call_ListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.twilio.voice.Call.Listener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each line gives, separated by colons, a native method name, its JNI signature, the
		// managed getter that supplies its handler, and the managed type holding that getter; the
		// trailing empty string only closes the concatenation.
		__md_methods = 
			"n_onCallQualityWarningsChanged:(Lcom/twilio/voice/Call;Ljava/util/Set;Ljava/util/Set;)V:GetOnCallQualityWarningsChanged_Lcom_twilio_voice_Call_Ljava_util_Set_Ljava_util_Set_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"n_onConnectFailure:(Lcom/twilio/voice/Call;Lcom/twilio/voice/CallException;)V:GetOnConnectFailure_Lcom_twilio_voice_Call_Lcom_twilio_voice_CallException_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"n_onConnected:(Lcom/twilio/voice/Call;)V:GetOnConnected_Lcom_twilio_voice_Call_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"n_onDisconnected:(Lcom/twilio/voice/Call;Lcom/twilio/voice/CallException;)V:GetOnDisconnected_Lcom_twilio_voice_Call_Lcom_twilio_voice_CallException_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"n_onReconnected:(Lcom/twilio/voice/Call;)V:GetOnReconnected_Lcom_twilio_voice_Call_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"n_onReconnecting:(Lcom/twilio/voice/Call;Lcom/twilio/voice/CallException;)V:GetOnReconnecting_Lcom_twilio_voice_Call_Lcom_twilio_voice_CallException_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"n_onRinging:(Lcom/twilio/voice/Call;)V:GetOnRinging_Lcom_twilio_voice_Call_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"";
		// This must run in the static initializer so the native methods are bound before any
		// callback can reach them.
		mono.android.Runtime.register ("TwilioVoice.Call+IListenerImplementor, TwilioVoice.Android", Call_ListenerImplementor.class, __md_methods);
	}
	
	public Call_ListenerImplementor ()
	{
		super ();
		// Activation runs only when the object is exactly this class, so a subclass constructor
		// does not trigger it through this path.
		if (getClass () == Call_ListenerImplementor.class)
			mono.android.TypeManager.Activate ("TwilioVoice.Call+IListenerImplementor, TwilioVoice.Android", "", this, new java.lang.Object[] {  });
	}
	
	/**
	 * Both warning sets are passed on exactly as received, with no copy or check on the Java side.
	 */
	public void onCallQualityWarningsChanged (com.twilio.voice.Call p0, java.util.Set<com.twilio.voice.Call.CallQualityWarning> p1, java.util.Set<com.twilio.voice.Call.CallQualityWarning> p2)
	{
		n_onCallQualityWarningsChanged (p0, p1, p2);
	}
	
	private native void n_onCallQualityWarningsChanged (com.twilio.voice.Call p0, java.util.Set<com.twilio.voice.Call.CallQualityWarning> p1, java.util.Set<com.twilio.voice.Call.CallQualityWarning> p2);
	
	
	public void onConnectFailure (com.twilio.voice.Call p0, com.twilio.voice.CallException p1)
	{
		n_onConnectFailure (p0, p1);
	}
	
	private native void n_onConnectFailure (com.twilio.voice.Call p0, com.twilio.voice.CallException p1);
	
	
	public void onConnected (com.twilio.voice.Call p0)
	{
		n_onConnected (p0);
	}
	
	private native void n_onConnected (com.twilio.voice.Call p0);
	
	
	public void onDisconnected (com.twilio.voice.Call p0, com.twilio.voice.CallException p1)
	{
		n_onDisconnected (p0, p1);
	}
	
	private native void n_onDisconnected (com.twilio.voice.Call p0, com.twilio.voice.CallException p1);
	
	
	public void onReconnected (com.twilio.voice.Call p0)
	{
		n_onReconnected (p0);
	}
	
	private native void n_onReconnected (com.twilio.voice.Call p0);
	
	
	public void onReconnecting (com.twilio.voice.Call p0, com.twilio.voice.CallException p1)
	{
		n_onReconnecting (p0, p1);
	}
	
	private native void n_onReconnecting (com.twilio.voice.Call p0, com.twilio.voice.CallException p1);
	
	
	public void onRinging (com.twilio.voice.Call p0)
	{
		n_onRinging (p0);
	}
	
	private native void n_onRinging (com.twilio.voice.Call p0);
	
	
	/**
	 * The list is created on first use, so an object that never receives a reference allocates
	 * none; each entry stays strongly reachable from this object until the list is cleared.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	/**
	 * Clearing drops the held references but keeps the list for later additions; if no list exists
	 * yet, nothing happens.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
	
	private java.util.ArrayList refList;
}
