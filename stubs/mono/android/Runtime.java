package mono.android;

/**
 * Stand-in for the Mono for Android runtime: register binds a peer's natives through JNI
 * (stubs/runtime.c); each call that reaches one is kept, in order, in delivered.
 */
public class Runtime
{
	public record Delivery (java.lang.String managedType, java.lang.String handler, java.lang.Object[] args)
	{
	}

	public static final java.util.List<Delivery> delivered = new java.util.ArrayList<> ();

	private static final java.util.Map<java.lang.String, java.lang.String> handlers = new java.util.HashMap<> ();

	static
	{
		try
		{
			java.lang.System.load (java.nio.file.Path.of (Runtime.class.getResource ("/libmonoruntime.so").toURI ()).toString ());
		}
		catch (java.net.URISyntaxException e)
		{
			throw new java.lang.IllegalStateException (e);
		}
	}

	/**
	 * managedType is ignored here, unlike the runtime, which binds handlers on that managed type.
	 */
	public static void register (java.lang.String managedType, java.lang.Class<?> type, java.lang.String methods)
	{
		for (java.lang.String line : methods.split ("\n"))
		{
			java.lang.String[] parts = line.split (":");
			handlers.put (type.getName () + "." + parts [0], parts [2]);
			registerNatives (type, parts [0], parts [1]);
		}
	}

	private static native void registerNatives (java.lang.Class<?> type, java.lang.String name, java.lang.String signature);

	/** Called by each bound native; the frame below this one is that native's own. */
	private static void deliver (java.lang.Object receiver, java.lang.Object[] args)
	{
		java.lang.StackWalker.StackFrame caller = java.lang.StackWalker.getInstance ().walk (frames -> frames.skip (1).findFirst ()).get ();
		delivered.add (new Delivery (TypeManager.peers.get (receiver), handlers.get (caller.getClassName () + "." + caller.getMethodName ()), args));
	}
}
