package org.cocktail.papaye.server.metier.jefy_paye;

// Structure employeuse : son risque Accident du travail et le code du taux qui s'y applique.
public class EOStructure {

	private String risqueAccidentTravail;
	private String tauxAccidentTravail;

	public EOStructure(String risqueAccidentTravail, String tauxAccidentTravail) {
		this.risqueAccidentTravail = risqueAccidentTravail;
		this.tauxAccidentTravail = tauxAccidentTravail;
	}

	public String risqueAccidentTravail() {
		return risqueAccidentTravail;
	}

	public String tauxAccidentTravail() {
		return tauxAccidentTravail;
	}
}
