/*
 * Base class that gives each instance its own HandlerThread, plus a Handler on that thread and one
 * on the main looper, which route messages to the subclass's handleWorkerMessage and
 * handleMainMessage. Cancellation is cooperative: removeMessage sets arg2 to 1 on a message and
 * drops queued ones, and subclass code polls isCurrentCancelled or isReleasedOrCancelled while it
 * works. destroy marks the instance released, cancels pendingMessage, quits the thread and nulls
 * both handlers, so neither handler can be used after it.
 */
package com.lantavel.common.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundWorker {
	
	private static final String TAG = BackgroundWorker.class.getSimpleName();
	
	protected Handler workerHandler = null;
	protected Handler mainHandler = null;
	protected Message pendingMessage = null;
	private AtomicBoolean released = null;
	
	private HandlerThread workerThread = null; 

	public BackgroundWorker()
	{
		released = new AtomicBoolean(false); 

		workerThread = new HandlerThread(getLogTag()+"-"+this.hashCode());
		workerThread.start();
		workerHandler = new Handler(workerThread.getLooper(), new BackgroundCallback(this));
		
		mainHandler = new Handler(Looper.getMainLooper(), new MainCallback(this));
	}
	
	protected String getLogTag()
	{
		return TAG;
	}
	
	public void destroy()
	{
		released.compareAndSet(false, true);
		
		cancelPending();
		
		if( workerThread != null )
		{
			workerThread.quit();
		}

		workerThread = null;
		workerHandler = null;
		mainHandler = null;
	}
	
	public void cancelPending()
	{
		removeMessage( pendingMessage );
		pendingMessage = null;
	}
	
	public synchronized void removeMessage( Message msg )
	{
		if( workerHandler != null && msg != null )
		{
			// arg2 == 1 marks the message as cancelled
			synchronized (msg)
			{
				msg.arg2 = 1;	
			}
			
			// Removes every queued message with this what code, so other pending messages that
			// share the code are dropped too.
			workerHandler.removeMessages( msg.what );
		}
	}

	public boolean isCancelled(Message msg) {
		if( msg != null ) 
		{
			synchronized (msg)
			{
				return 1 == msg.arg2;
			}
		}
		else 
		{
			return true;
		}
	}

	protected boolean isCurrentCancelled() {
		return isReleasedOrCancelled(pendingMessage);
	}

	protected boolean isReleasedOrCancelled(Message msg) {
		return true == released.get() || isCancelled(msg);
	}

	//此方法被worker thread调用，由子类实现，不要触发UI操作
	protected abstract boolean handleWorkerMessage( Message msg );
	//此方法被main thread调用，由子类实现，可以触发UI操作
	protected abstract boolean handleMainMessage( Message msg );

}
