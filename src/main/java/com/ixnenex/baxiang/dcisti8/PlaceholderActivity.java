/*
 * An Activity that, when created, shows the layout
 * bagbearbeautiful_com_ixnenex_baxiang_dcisti8_activity_anodif5 and does nothing else. It also
 * holds standalone helpers that print a fixed greeting, throw a wrapped exception, compare clock
 * reads, return a new Date, or run an empty loop. onCreate calls none of them, and none of them
 * calls another or touches a field.
 */
package com.ixnenex.baxiang.dcisti8;

import android.app.Activity;
import android.os.Bundle;

import com.ixnenex.baxiang.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call comes first; Android throws SuperNotCalledException for an Activity
		// whose onCreate skips it.
		super.onCreate(savedInstanceState);
		// Sets the whole window content from the layout resource. savedInstanceState is only
		// passed to super, so nothing is restored here.
		setContentView(R.layout.bagbearbeautiful_com_ixnenex_baxiang_dcisti8_activity_anodif5);
	}
	/**
	 * Counting to ten.
	 */
	void countToTen1() {
		// Ten passes with an empty body; returns without output or change of state.
		for(int i=0;i<10;i++){}
	}
	/**
	 * Returning the current date.
	 */
	Date currentDate1()
	{
		// Each call allocates a new Date for the current time at millisecond resolution.
		return new Date();
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift1()
	{
		// time is the baseline read; each test below takes its own fresh read, so the tests
		// compare different instants.
		long		time;
		time = System.currentTimeMillis();
		// True only if the wall clock was set back after the baseline read. An equal later read
		// falls to the else-if, which reads the clock a third time.
		if(System.currentTimeMillis() < time)
			System.out.println("Time travelling, woo hoo!");
		else if( System.currentTimeMillis() == time )
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	/**
	 * Returning the current date.
	 */
	Date currentDate2()
	{
		return new Date();
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift2()
	{
		long		time;
		// For example, with a baseline of 5000, a second read of 5000 and a third of 5001, the
		// program prints the moving-forward message.
		time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time)
			System.out.println("Time travelling, woo hoo!");
		else if( System.currentTimeMillis() == time )
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped1()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The caught checked Exception becomes the cause, so no throws clause is needed and
			// the method never returns normally.
			throw new RuntimeException(e);
		}
	}
	/**
	 * Say Hello.
	 */
	 public static void sayHello1(final String[] args){
		// args is never read, so null or an empty array gives the same output.
		System.out.println("Hello");
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped2()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Say Hello.
	 */
	 public static void sayHello2(final String[] args){
		// Static; callable without an Activity instance.
		System.out.println("Hello");
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift3()
	{
		long		time;
		time = System.currentTimeMillis();
		// Exactly one of the three messages is printed per call.
		if(System.currentTimeMillis() < time)
			System.out.println("Time travelling, woo hoo!");
		else if( System.currentTimeMillis() == time )
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	/**
	 * Say Hello.
	 */
	 public static void sayHello3(final String[] args){
		System.out.println("Hello");
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift4()
	{
		long		time;
		// The baseline stays local, so calls do not affect each other.
		time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time)
			System.out.println("Time travelling, woo hoo!");
		else if( System.currentTimeMillis() == time )
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped3()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The catch matches the exception thrown just above, so only the RuntimeException
			// escapes.
			throw new RuntimeException(e);
		}
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped4()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift5()
	{
		long		time;
		time = System.currentTimeMillis();
		// The stood-still message needs the third read to land in the same millisecond as the
		// baseline.
		if(System.currentTimeMillis() < time)
			System.out.println("Time travelling, woo hoo!");
		else if( System.currentTimeMillis() == time )
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped5()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// getCause on the escaping exception gives the inner Exception with message Failed.
			throw new RuntimeException(e);
		}
	}
	/**
	 * Returning the current date.
	 */
	Date currentDate3()
	{
		// A new object per call; callers can change it freely.
		return new Date();
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift6()
	{
		long		time;
		time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time)
			System.out.println("Time travelling, woo hoo!");
		else if( System.currentTimeMillis() == time )
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	/**
	 * Say Hello.
	 */
	 public static void sayHello4(final String[] args){
		// Prints Hello and a line separator to System.out.
		System.out.println("Hello");
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped6()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Returning the current date.
	 */
	Date currentDate4()
	{
		// Two calls within one millisecond return equal but distinct Dates.
		return new Date();
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift7()
	{
		long		time;
		time = System.currentTimeMillis();
		// At most three clock reads: the baseline, the less-than test and, only if that fails, the
		// equality test.
		if(System.currentTimeMillis() < time)
			System.out.println("Time travelling, woo hoo!");
		else if( System.currentTimeMillis() == time )
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	/**
	 * Say Hello.
	 */
	 public static void sayHello5(final String[] args){
		System.out.println("Hello");
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped7()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Say Hello.
	 */
	 public static void sayHello6(final String[] args){
		System.out.println("Hello");
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped8()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// No path returns; each call ends in the rethrow.
			throw new RuntimeException(e);
		}
	}
	/**
	 * Say Hello.
	 */
	 public static void sayHello7(final String[] args){
		System.out.println("Hello");
	}
	/**
	 * Say Hello.
	 */
	 public static void sayHello8(final String[] args){
		System.out.println("Hello");
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift8()
	{
		long		time;
		time = System.currentTimeMillis();
		// Any read later than the baseline fails both tests and prints the last message.
		if(System.currentTimeMillis() < time)
			System.out.println("Time travelling, woo hoo!");
		else if( System.currentTimeMillis() == time )
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift9()
	{
		long		time;
		time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time)
			System.out.println("Time travelling, woo hoo!");
		else if( System.currentTimeMillis() == time )
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped9()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Say Hello.
	 */
	 public static void sayHello9(final String[] args){
		System.out.println("Hello");
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped10()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Returning the current date.
	 */
	Date currentDate5()
	{
		// The value reflects the clock at construction, not at any earlier read.
		return new Date();
	}
	/**
	 * Say Hello.
	 */
	 public static void sayHello10(final String[] args){
		System.out.println("Hello");
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift10()
	{
		long		time;
		time = System.currentTimeMillis();
		// Same three-way comparison as the other reportClockDrift helpers.
		if(System.currentTimeMillis() < time)
			System.out.println("Time travelling, woo hoo!");
		else if( System.currentTimeMillis() == time )
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped11()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Say Hello.
	 */
	 public static void sayHello11(final String[] args){
		// Output is the same for any args value.
		System.out.println("Hello");
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift11()
	{
		long		time;
		time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time)
			System.out.println("Time travelling, woo hoo!");
		else if( System.currentTimeMillis() == time )
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	/**
	 * Throw a wrapped exception.
	 */
	void throwWrapped12()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Report on the time.
	 */
	void reportClockDrift12()
	{
		long		time;
		time = System.currentTimeMillis();
		// The first test is reachable only through a backward clock adjustment between reads.
		if(System.currentTimeMillis() < time)
			System.out.println("Time travelling, woo hoo!");
		else if( System.currentTimeMillis() == time )
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	/**
	 * Counting to ten.
	 */
	void countToTen2() {
		// The counter is local and gone on return; nothing observable changes.
		for(int i=0;i<10;i++){}
	}
	/**
	 * Counting to ten.
	 */
	void countToTen3() {
		for(int i=0;i<10;i++){}
	}
	/**
	 * Counting to ten.
	 */
	void countToTen4() {
		for(int i=0;i<10;i++){}
	}
	/**
	 * Counting to ten.
	 */
	void countToTen5() {
		for(int i=0;i<10;i++){}
	}
	/**
	 * Counting to ten.
	 */
	void countToTen6() {
		for(int i=0;i<10;i++){}
	}
	/**
	 * Counting to ten.
	 */
	void countToTen7() {
		for(int i=0;i<10;i++){}
	}
	/**
	 * Counting to ten.
	 */
	void countToTen8() {
		for(int i=0;i<10;i++){}
	}
	/**
	 * Counting to ten.
	 */
	void countToTen9() {
		for(int i=0;i<10;i++){}
	}
	/**
	 * Counting to ten.
	 */
	void countToTen10() {
		// Ten passes with nothing in the body; the method always completes normally.
		for(int i=0;i<10;i++){}
	}
}
