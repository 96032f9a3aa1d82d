package com.elrarel;

import java.util.Random;

/**
 * Board of 12 houses. Indices 0-5 belong to player 1 and 6-11 to player 2. turn is 1 or 2. Sizes
 * come from TOTAL_SEEDS: 48/4 = 12 houses and 48/8 = 6 per side.
 */
public class Game {
	public static final int TOTAL_SEEDS = 48;
	private int turn;
	private SeedHouse[] seedHouses;
	private int seedLeft;
	Player player1;
	Player player2;
	
	/**
	 * Each id is the value getHouseNumber matches, and each tid is returned by getHouseText.
	 * Argument order fixes board position: id1 is index 0 and id12 is index 11.
	 */
	public Game(String player1Name,String player2Name,int id1,int tid1,
										int id2,int tid2,
										int id3,int tid3,
										int id4,int tid4,
										int id5,int tid5,
										int id6,int tid6,
										int id7,int tid7,
										int id8,int tid8,
										int id9,int tid9,
										int id10,int tid10,
										int id11,int tid11,
										int id12,int tid12,
										int gameturn)
	{
		turn = gameturn;
		seedHouses = new SeedHouse[12];
		seedHouses[0] = new SeedHouse(id1,tid1);
		seedHouses[1] = new SeedHouse(id2,tid2);
		seedHouses[2] = new SeedHouse(id3,tid3);
		seedHouses[3] = new SeedHouse(id4,tid4);
		seedHouses[4] = new SeedHouse(id5,tid5);
		seedHouses[5] = new SeedHouse(id6,tid6);
		seedHouses[6] = new SeedHouse(id7,tid7);
		seedHouses[7] = new SeedHouse(id8,tid8);
		seedHouses[8] = new SeedHouse(id9,tid9);
		seedHouses[9] = new SeedHouse(id10,tid10);
		seedHouses[10] = new SeedHouse(id11,tid11);
		seedHouses[11] = new SeedHouse(id12,tid12);
		seedLeft = TOTAL_SEEDS;
		player1 = new Player(player1Name);
		player2 = new Player(player2Name);
	}
	
	// check if the selected player is the one to play
	public boolean rightClickStatus(int houseId){
		boolean returnStatus = false;
		
		if((turn==1)&&(isPlayer1House(houseId)))
			returnStatus = true;
		
		else if((turn==2)&&(isPlayer2House(houseId)))
			returnStatus = true;
		
		return returnStatus;
	}
	
	// check if the selected house position is that of player 2
	public boolean isPlayer2House(int id){
		boolean isRightHouse;
		
		if((id==seedHouses[11].getHouseId())||
		   (id==seedHouses[10].getHouseId())||
		   (id==seedHouses[9].getHouseId())||
		   (id==seedHouses[8].getHouseId())||
		   (id==seedHouses[7].getHouseId())||
		   (id==seedHouses[6].getHouseId()))
			isRightHouse = true;
		else 
			isRightHouse = false;
		
		return isRightHouse;
	}
	
	// check if the selected house position is that of player 1
	public boolean isPlayer1House(int id){
		boolean isRightHouse;
		
		if((id==seedHouses[0].getHouseId())||
		   (id==seedHouses[1].getHouseId())||
		   (id==seedHouses[2].getHouseId())||
		   (id==seedHouses[3].getHouseId())||
		   (id==seedHouses[4].getHouseId())||
		   (id==seedHouses[5].getHouseId()))
			isRightHouse = true;
		else 
			isRightHouse = false;
		
		return isRightHouse;
	}
	
	// update all of the game board values
	public void updateHouses(int startId){
		int seedInHand = seedHouses[getHouseNumber(startId)].getHouseSeedCount();
		int currentLocation = getHouseNumber(startId);
		
		seedHouses[currentLocation].resetHouseSeed();
		
		for(;seedInHand>0;seedInHand--){
			currentLocation = getNextHouseLocation(currentLocation);
			seedHouses[currentLocation].increaseHouseSeeds(1);
		}		
	}
	
	//get the next house location
	private int getNextHouseLocation(int currentLocation){
		int nextHouse;
		
		if(currentLocation==Game.TOTAL_SEEDS/4-1)
			nextHouse=0;
		else
			nextHouse=currentLocation+1;
		
		return nextHouse;
	}
	
	
	//get the id of the previous house
	public int getPreviousHouse(int id){
		int housenumber = getHouseNumber(id);
		int previous = -1;
		
		if((housenumber>0)&&(housenumber<Game.TOTAL_SEEDS/8))
			previous = housenumber-1;
		
		if((housenumber>6)&&(housenumber<Game.TOTAL_SEEDS/4))
			previous = housenumber-1;
		
		
		return (previous==-1)?previous:seedHouses[previous].getHouseId();
	}
	
	//get the id of the next house
	public int getNextHouse(int id){
		int housenumber = getHouseNumber(id);
		int next;
		
		if(housenumber<Game.TOTAL_SEEDS/4-1)
			next = housenumber+1;
		else 
			next = 0;
			
		return (next==-1)?next:seedHouses[next].getHouseId();
	}
	
	// check if the selected house position is not empty
	public boolean clickOnOccupiedHouse(int houseId){
		boolean houseNotEmpty = false;
		
		if(!seedHouses[getHouseNumber(houseId)].houseEmpty())
			houseNotEmpty = true;	
		
		return houseNotEmpty;
	}
	
	// get the array location of the selected house
	public int getHouseNumber(int id){
		int houseLocation=-1;
		
		for(int i=0;i<Game.TOTAL_SEEDS/4 && houseLocation==-1;i++)
			if(seedHouses[i].getHouseId()==id)
					houseLocation=i;

		return houseLocation;
	}
	
	// get the selected house seed value
	public int getHouseSeed(int id){
		return seedHouses[getHouseNumber(id)].getHouseSeedCount();
	}
	
	// get the selected house resource id for text
	public int getHouseText(int id){
		return seedHouses[getHouseNumber(id)].getCountId();
	}
	
	// increment by one the next house value of the selected house and return its id
	public int updateNextHouse(int id){
		int nextLocation = getNextHouseLocation(getHouseNumber(id));
		seedHouses[nextLocation].increaseHouseSeeds(1);
		return seedHouses[nextLocation].getHouseId();
	}
	
	// update the seed left counter
	public int updateSeedsLeft(int loot){
		if(seedLeft!=0)
			seedLeft -= loot;
		
		return seedLeft;
	}
	
	// remove all seeds from the selected house
	public void resetHouseContent(int id){
		seedHouses[getHouseNumber(id)].resetHouseSeed();
	}
	
	// change to the next player's turn
	public void setNextTurn(){
		turn = (turn==1)?2:1;
	}
	
	// get the game turn value
	public int getTurn(){
		return turn;
	}
	
	// check if the game is over
	public boolean isGameOver(){
		boolean returnValue = false;
		
		if((turn==1)&&(seedHouses[0].houseEmpty()&&seedHouses[1].houseEmpty()&&
					   seedHouses[2].houseEmpty()&&seedHouses[3].houseEmpty()&&
					   seedHouses[4].houseEmpty()&&seedHouses[5].houseEmpty()))
			returnValue=true;
		else if((turn==1)&&(seedHouses[6].houseEmpty()&&seedHouses[7].houseEmpty()&&seedHouses[8].houseEmpty()&&
				   			seedHouses[9].houseEmpty()&&seedHouses[10].houseEmpty()&&
				   			seedHouses[11].houseEmpty()&&!player1Play()))
			returnValue=true;
		if((turn==2)&&(seedHouses[6].houseEmpty()&&seedHouses[7].houseEmpty()&&
					   seedHouses[8].houseEmpty()&&seedHouses[9].houseEmpty()&&
					   seedHouses[10].houseEmpty()&&seedHouses[11].houseEmpty()))
			returnValue=true;
		else if((turn==2)&&	(seedHouses[0].houseEmpty()&&seedHouses[1].houseEmpty()&&
		   			seedHouses[2].houseEmpty()&&seedHouses[3].houseEmpty()&&
		   			seedHouses[4].houseEmpty()&&seedHouses[5].houseEmpty()&&!player2Play()))
			returnValue=true;
		
		return returnValue;
	}
	
	// increase player1 loot
	public void increasePlayer1Loot(int loot){
		player1.increaseLoot(loot);
	}
	
	// increase player2 loot
	public void increasePlayer2Loot(int loot){
		player2.increaseLoot(loot);
	}
	
	// return player 1 loot
	public int getPlayer1Loot(){
		return player1.getLoot();
	}
	
	// return player 2 loot
	public int getPlayer2Loot(){
		return player2.getLoot();
	}
	
	// check who won the game
	public String getWinner(){
		String winner;
		
		if(player1.getLoot()>player2.getLoot())
			winner = player1.getPlayerName() + " Wins!!!";
		else if(player2.getLoot()>player1.getLoot())
			winner = player2.getPlayerName() + " Wins!!!";
		else
			winner = "It's a draw!!!";
		
		return winner;
	}
	
	// determine the computer starting house
	public int computerPlay(){
		int id=-1;
		
		if((!seedHouses[0].houseEmpty()||!seedHouses[1].houseEmpty()||
			!seedHouses[2].houseEmpty()||!seedHouses[3].houseEmpty()||
			!seedHouses[4].houseEmpty()||!seedHouses[5].houseEmpty())){
				if((id=giveSeedsOption())==-1){
					if(pickWinningHouse()<0)
						id = playDefense();
					else
						id = pickWinningHouse();
				}
				if(id==-1){
					Random randomGenerator = new Random();
					int randomtry=0;
					while((id==-1)&&randomtry<Game.TOTAL_SEEDS/4)
					{	
						// Up to 12 random tries draw only indices 0-4; the scan below also covers
						// index 5.
						id  = randomGenerator.nextInt(5); //number between 0 and 4
						if(seedHouses[id].houseEmpty()){
							id = -1;
							randomtry++;
						}	
					}
					if(id==-1)
						for(int i=0;i<6&&id==-1;i++)
							if(!seedHouses[i].houseEmpty())
								id = i;
				}
				id = seedHouses[id].getHouseId();
		}
		
		return id;
	}
	
	// set the seed count of the selected house
	public void setHouseContent(int houseid,int housecontent){
		seedHouses[getHouseNumber(houseid)].setHouseSeed(housecontent);
	}
	
	// pick a house whose last seed lands on an opponent house holding one or two seeds
	private int pickWinningHouse(){
		int nextHouse = 0;
		int newSeed=0;
		int returnValue = -1;
		int lastoption = -1;
		
		for(int i=0;i<6&&returnValue==-1;i++){
			int count = seedHouses[i].getHouseSeedCount();
			
			if(count<=Game.TOTAL_SEEDS/4){
				nextHouse=i+count;
				if((nextHouse<Game.TOTAL_SEEDS/4)&&(nextHouse>5))
					newSeed = seedHouses[nextHouse].getHouseSeedCount();
			}
			else if((count>Game.TOTAL_SEEDS/4)&&(count<2*(Game.TOTAL_SEEDS/4))){
				nextHouse = ((i+count)-Game.TOTAL_SEEDS/4);
				if((nextHouse<Game.TOTAL_SEEDS/4)&&(nextHouse>5))
					newSeed = seedHouses[nextHouse].getHouseSeedCount()+1;
			}
			else if(count>=2*(Game.TOTAL_SEEDS/4)){
				nextHouse = ((i+count)-2*(Game.TOTAL_SEEDS/4));
				if((nextHouse<Game.TOTAL_SEEDS/4)&&(nextHouse>5))
					newSeed = seedHouses[nextHouse].getHouseSeedCount()+2;
			}
			
			if(((nextHouse<Game.TOTAL_SEEDS/4)&&(nextHouse>5))&&
					(newSeed==2||newSeed==1)){
				if(((nextHouse==Game.TOTAL_SEEDS/8)&&(seedHouses[7].houseEmpty()&&seedHouses[8].houseEmpty()&&
			   			seedHouses[9].houseEmpty()&&seedHouses[10].houseEmpty()&&
			   			seedHouses[11].houseEmpty())))
					lastoption = i;
				else
					returnValue = i;
			}
		}
		
		if(returnValue==-1)
			returnValue = lastoption;
			
		return returnValue;
	}
	
	// pick a house holding one or two seeds whose next house holds more than one
	private int playDefense(){
		int returnValue = -1;
		
		for(int i=0;i<Game.TOTAL_SEEDS/8-1&&returnValue==-1;i++){
			if(((seedHouses[i].getHouseSeedCount()==1)||
			   (seedHouses[i].getHouseSeedCount()==2))&&
			   (seedHouses[i+1].getHouseSeedCount()>1))
				returnValue = i;
		}
		
		return returnValue;
	}
	
	// give seed option for computer when the player does not have seeds to swap with
	private int giveSeedsOption(){
		int returnValue = -1;
		
		if((seedHouses[6].houseEmpty()&&seedHouses[7].houseEmpty()&&
				seedHouses[8].houseEmpty()&&seedHouses[9].houseEmpty()&&
				seedHouses[10].houseEmpty()&&seedHouses[11].houseEmpty()))
		{
			for(int i=5;i>=0&&returnValue==-1;i--)
				if(seedHouses[i].getHouseSeedCount()>5-i)
					returnValue = i;
		}
		
		return returnValue;
	}
	
	// check if player 1 can reach player 2's houses
	private boolean player1Play(){
		boolean returnValue = false;
		
		for(int i=5;i>=0&&returnValue==false;i--)
			if(seedHouses[i].getHouseSeedCount()>5-i)
				returnValue = true;		
		
		return returnValue;
	}
	
	// check if player 2 can reach player 1's houses
	private boolean player2Play(){
		boolean returnValue = false;
		
		for(int i=11;i>=6&&returnValue==false;i--)
			if(seedHouses[i].getHouseSeedCount()>11-i)
				returnValue = true;	
		
		return returnValue;
	}
	
	// check if player 2 can give seeds to player 1
	public boolean givePlayer2Seed(int houseid){
		boolean returnValue=true;
		
		if((seedHouses[0].houseEmpty()&&seedHouses[1].houseEmpty()&&
			seedHouses[2].houseEmpty()&&seedHouses[3].houseEmpty()&&
			seedHouses[4].houseEmpty()&&seedHouses[5].houseEmpty())&&
			seedHouses[getHouseNumber(houseid)].getHouseSeedCount() <= 11 - getHouseNumber(houseid))
			returnValue=false;
		
		return returnValue;
	}
	
	// check if all the houses belonging to player 1 are empty
	public boolean allHouseEmpty1(){
		boolean returnValue = false;
		
		if(seedHouses[0].houseEmpty()&&seedHouses[1].houseEmpty()&&
		   seedHouses[2].houseEmpty()&&seedHouses[3].houseEmpty()&&
		   seedHouses[4].houseEmpty()&&seedHouses[5].houseEmpty())
			returnValue=true;
		
		return returnValue;
	}
	
	// check if all the houses belonging to player 2 are empty
	public boolean allHouseEmpty2(){
		boolean returnValue = false;
		
		if(seedHouses[6].houseEmpty()&&seedHouses[7].houseEmpty()&&
		   seedHouses[8].houseEmpty()&&seedHouses[9].houseEmpty()&&
		   seedHouses[10].houseEmpty()&&seedHouses[11].houseEmpty())
			returnValue=true;
		
		return returnValue;
	}
	
	// get the next non empty house position
	public int getNextNonEmpty(int houseid){
		int returnValue = -1;
		
		int currentpos = getHouseNumber(houseid) + 1;
		for(int i=currentpos;i<Game.TOTAL_SEEDS/4 && returnValue==-1 ;i++)
			if(!seedHouses[i].houseEmpty())
				returnValue = seedHouses[i].getHouseId();
		
		return returnValue;
	}
}
