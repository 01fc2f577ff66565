/*
 * Collects small helpers that share no fields and never call one another. The static sayHello
 * variants print a fixed greeting to standard output. The throwWrapped variants always end by
 * throwing an unchecked exception. The reportClockDrift variants compare successive clock reads
 * and print one of three messages. The currentDate variants return a new Date, and the countToTen
 * variants run an empty loop. No method keeps state between calls, and variants of the same kind
 * share one body.
 */
package com.ixnenex.baxiang.dcisti8;

import java.util.Date;

public class DiagnosticsHelper {

	/**
	 * Say Hello.
	 */
	public static void sayHello1( final String[] args ) {
		// args is never read, so any array, including null, gives the same output.
		System.out.println( "Hello" );
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped1() {
		try {
			// The checked Exception is caught at once and rethrown inside a RuntimeException, so
			// no throws clause is needed, yet the method never returns normally. getCause on what
			// escapes yields the inner exception with message Failed.
			throw new Exception( "Failed" );
		} catch( Exception e ) {
			throw new RuntimeException( e );
		}
	}
	/**
	 * Say Hello.
	 */
	public static void sayHello2( final String[] args ) {
		// Same body as sayHello1, so either can stand in for the other in any caller.
		System.out.println( "Hello" );
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift1() {
		// currentTime is read once; each branch test below reads the clock again, so the two
		// comparisons look at different instants.
		long currentTime = System.currentTimeMillis();
		// System.currentTimeMillis follows the wall clock, which can be set back, so this branch
		// can run when the clock is adjusted between reads.
		if( System.currentTimeMillis() < currentTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if( System.currentTimeMillis() == currentTime ) {
			// Reached only when the third read equals the first. For example, with a start of
			// 1000, a second read of 1000 skips the first branch, and a third read of 1001 fails
			// here too, so the else message prints.
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped2() {
		try {
			// Wrapping keeps the original as the cause, so a printed stack trace shows both
			// exceptions.
			throw new Exception( "Failed" );
		} catch( Exception e ) {
			throw new RuntimeException( e );
		}
	}
	/**
	 * Say Hello.
	 */
	public static void sayHello3( final String[] args ) {
		// Static, so it runs without an instance of the class.
		System.out.println( "Hello" );
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped3() {
		try {
			throw new Exception( "Failed" );
		} catch( Exception e ) {
			// The catch matches the exception thrown just above, so the RuntimeException is the
			// only thing that leaves the method.
			throw new RuntimeException( e );
		}
	}
	/**
	 * Say Hello.
	 */
	public static void sayHello4( final String[] args ) {
		System.out.println( "Hello" );
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift2() {
		// At most three clock reads happen: this one, the first test, and the else-if test, which
		// runs only when the first test fails.
		long currentTime = System.currentTimeMillis();
		if( System.currentTimeMillis() < currentTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if( System.currentTimeMillis() == currentTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped4() {
		try {
			// No path returns; every call ends with the RuntimeException built in the catch.
			throw new Exception( "Failed" );
		} catch( Exception e ) {
			throw new RuntimeException( e );
		}
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift3() {
		// The start time is held in a local only, so nothing carries over between calls.
		long currentTime = System.currentTimeMillis();
		if( System.currentTimeMillis() < currentTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if( System.currentTimeMillis() == currentTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped5() {
		try {
			throw new Exception( "Failed" );
		} catch( Exception e ) {
			throw new RuntimeException( e );
		}
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift4() {
		long currentTime = System.currentTimeMillis();
		// A later read greater than currentTime makes the first test false, and the else-if read
		// decides between the last two messages.
		if( System.currentTimeMillis() < currentTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if( System.currentTimeMillis() == currentTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}
	/**
	 * Returning the current date.
	 * @return Date
	 */
	Date currentDate1() {
		// Each call allocates a new Date for the time of the call at millisecond resolution, so
		// callers can change it without affecting later calls.
		return new Date();
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift5() {
		// Time stood still! prints only when both later reads fall in the same millisecond as this
		// one.
		long currentTime = System.currentTimeMillis();
		if( System.currentTimeMillis() < currentTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if( System.currentTimeMillis() == currentTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift6() {
		long currentTime = System.currentTimeMillis();
		if( System.currentTimeMillis() < currentTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if( System.currentTimeMillis() == currentTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift7() {
		long currentTime = System.currentTimeMillis();
		// The less-than test is the only way to reach the first message; equal or later readings
		// move on.
		if( System.currentTimeMillis() < currentTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if( System.currentTimeMillis() == currentTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}
	/**
	 * Returning the current date.
	 * @return Date
	 */
	Date currentDate2() {
		// Two calls in the same millisecond give equal but distinct Date objects.
		return new Date();
	}
	/**
	 * Returning the current date.
	 * @return Date
	 */
	Date currentDate3() {
		return new Date();
	}
	/**
	 * Say Hello.
	 */
	public static void sayHello5( final String[] args ) {
		// Prints Hello followed by the line separator to System.out and returns nothing.
		System.out.println( "Hello" );
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift8() {
		long currentTime = System.currentTimeMillis();
		if( System.currentTimeMillis() < currentTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if( System.currentTimeMillis() == currentTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift9() {
		long currentTime = System.currentTimeMillis();
		if( System.currentTimeMillis() < currentTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if( System.currentTimeMillis() == currentTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}
	/**
	 * Returning the current date.
	 * @return Date
	 */
	Date currentDate4() {
		// The result reflects the clock when the Date is built, so it can differ from a clock read
		// made just before the call.
		return new Date();
	}
	/**
	 * Returning the current date.
	 * @return Date
	 */
	Date currentDate5() {
		return new Date();
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift10() {
		// Same three-way comparison as the other reportClockDrift variants; exactly one message
		// prints per call.
		long currentTime = System.currentTimeMillis();
		if( System.currentTimeMillis() < currentTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if( System.currentTimeMillis() == currentTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift11() {
		long currentTime = System.currentTimeMillis();
		if( System.currentTimeMillis() < currentTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if( System.currentTimeMillis() == currentTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}
	/**
	 * Say Hello.
	 */
	public static void sayHello6( final String[] args ) {
		// Same output for any args value, because the parameter is ignored.
		System.out.println( "Hello" );
	}
	/**
	 * Say Hello.
	 */
	public static void sayHello7( final String[] args ) {
		System.out.println( "Hello" );
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift12() {
		long currentTime = System.currentTimeMillis();
		if( System.currentTimeMillis() < currentTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if( System.currentTimeMillis() == currentTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}
	/**
	 * Returning the current date.
	 * @return Date
	 */
	Date currentDate6() {
		// A fresh object on each call; nothing is cached in the class.
		return new Date();
	}
	/**
	 * Say Hello.
	 */
	public static void sayHello8( final String[] args ) {
		System.out.println( "Hello" );
	}
	/**
	 * Say Hello.
	 */
	public static void sayHello9( final String[] args ) {
		System.out.println( "Hello" );
	}
	/**
	 * Say Hello.
	 */
	public static void sayHello10( final String[] args ) {
		System.out.println( "Hello" );
	}
	/**
	 * Say Hello.
	 */
	public static void sayHello11( final String[] args ) {
		System.out.println( "Hello" );
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped6() {
		// Wraps and rethrows, so a caller that catches RuntimeException sees Failed via getCause.
		try {
			throw new Exception( "Failed" );
		} catch( Exception e ) {
			throw new RuntimeException( e );
		}
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped7() {
		try {
			throw new Exception( "Failed" );
		} catch( Exception e ) {
			throw new RuntimeException( e );
		}
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift13() {
		// Only printed output comes out of this method; it returns nothing and changes no fields.
		long currentTime = System.currentTimeMillis();
		if( System.currentTimeMillis() < currentTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if( System.currentTimeMillis() == currentTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}
	/**
	 * Returning the current date.
	 * @return Date
	 */
	Date currentDate7() {
		// Date holds the millisecond count from the epoch at the moment of creation.
		return new Date();
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped8() {
		try {
			throw new Exception( "Failed" );
		} catch( Exception e ) {
			throw new RuntimeException( e );
		}
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped9() {
		try {
			// The thrown RuntimeException has the inner Exception as its cause, and its own
			// message comes from that cause.
			throw new Exception( "Failed" );
		} catch( Exception e ) {
			throw new RuntimeException( e );
		}
	}
	/**
	 * Returning the current date.
	 * @return Date
	 */
	Date currentDate8() {
		return new Date();
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped10() {
		try {
			throw new Exception( "Failed" );
		} catch( Exception e ) {
			throw new RuntimeException( e );
		}
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped11() {
		try {
			throw new Exception( "Failed" );
		} catch( Exception e ) {
			throw new RuntimeException( e );
		}
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift14() {
		// The first clock read is the baseline; the later reads are never stored.
		long currentTime = System.currentTimeMillis();
		if( System.currentTimeMillis() < currentTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if( System.currentTimeMillis() == currentTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift15() {
		long currentTime = System.currentTimeMillis();
		if( System.currentTimeMillis() < currentTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if( System.currentTimeMillis() == currentTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}
	/**
	 * Counting to ten.
	 */
	void countToTen1() {
		// i runs from 0 to 9 with an empty body, so the method returns with no state changed and
		// no output.
		for( int i = 0 ; i < 10 ; i++ ) {}
	}
	/**
	 * Counting to ten.
	 */
	void countToTen2() {
		for( int i = 0 ; i < 10 ; i++ ) {}
	}
	/**
	 * Counting to ten.
	 */
	void countToTen3() {
		for( int i = 0 ; i < 10 ; i++ ) {}
	}
	/**
	 * Counting to ten.
	 */
	void countToTen4() {
		for( int i = 0 ; i < 10 ; i++ ) {}
	}
	/**
	 * Counting to ten.
	 */
	void countToTen5() {
		// Ten passes of an empty body; the counter is local and gone on return.
		for( int i = 0 ; i < 10 ; i++ ) {}
	}
}
