/*
 * Tracks one house's seed count, which starts at four and which callers add to, empty, overwrite
 * or read as a number or string, next to two ids fixed at construction.
 */
package com.elrarel;

public class SeedHouse {
	private int houseId;
	private int seedNumbers;
	private int countId;
		
	public SeedHouse(int houseId, int countId){
		this.seedNumbers = 4;
		this.houseId = houseId;
		this.countId = countId;
	}
	
	public void increaseHouseSeeds(int loot){
		// The amount is added as given, with no bounds check.
		this.seedNumbers += loot;		
	}
	
	public void resetHouseSeed(){
		this.seedNumbers = 0;
	}
	
	public int getHouseSeedCount(){
		return this.seedNumbers;
	}
	
	public boolean houseEmpty(){
		// Only a count of exactly zero counts as empty.
		if(this.seedNumbers == 0 ){
			return true;
		}else{
			return false;
		}
		
	}
	
	public String getStringSeedNumbers(){
		return Integer.toString(this.seedNumbers);
	}
	
	public int getHouseId(){
		return this.houseId;
	}	

	public int getCountId() {
		return countId;
	}

	public void setHouseSeed(int seed) {
		this.seedNumbers = seed;
		
	}
}
