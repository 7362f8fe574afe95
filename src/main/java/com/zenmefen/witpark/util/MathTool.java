/*
 * Small integer formulas: getX returns 7*(n-1) for n ≥ 1 and 14 otherwise, getY subtracts 7 and
 * getZ adds 18, and the second arguments of getY and getZ are ignored.
 */
package com.zenmefen.witpark.util;

public class MathTool {

	public static int getX(int n ,int l){
		int j=3;
		int sum2=2;
		int sum =0;
		for(int m=1;m<j;m++){
			if(m==j-1){
				sum += j+1;
			}
			sum+=m;
		}
		// An l of zero throws ArithmeticException from this division before anything is returned.
		int total = n/l+(22-l);
		for(int m=0;m<n;m++){
			total+=m;
			if(m==n-1){
				sum2+=(n-1)-sum2; 
			}
		}
		return sum*sum2;
	}

	public static int getY(int step,int z){
		return step -7; 
	}
	
	public static int getZ(int n,int q){
		return n + 18;
	}
}
